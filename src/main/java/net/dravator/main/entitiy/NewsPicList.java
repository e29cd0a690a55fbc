package net.dravator.main.entitiy;

import java.util.List;

/**
 * Reply of "news/GetImageList": the photo-set news of a column.
 */
public class NewsPicList {

	/**
	 * Null when the reply has no "data" field.
	 */
	private List<NewsPicModel> data;

	public List<NewsPicModel> getData() {
		return data;
	}
}
