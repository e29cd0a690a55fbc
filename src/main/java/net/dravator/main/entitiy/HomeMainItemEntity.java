package net.dravator.main.entitiy;

import java.util.ArrayList;
import net.dravator.temp.bean.ShowLinkedModel;

/**
 * One block of the home style, e.g. key "IndexBottom" with the bottom tabs.
 */
public class HomeMainItemEntity {

	/**
	 * Blocks are found by comparing this text, e.g. "IndexBottom".
	 */
	private String key;
	/**
	 * Null when the block comes with no items.
	 */
	private ArrayList<ShowLinkedModel> data;

	public String getKey() {
		return key;
	}

	public ArrayList<ShowLinkedModel> getData() {
		return data;
	}
}
