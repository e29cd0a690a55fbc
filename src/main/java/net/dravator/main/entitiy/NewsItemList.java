package net.dravator.main.entitiy;

import java.util.List;

/**
 * Reply of "news/getnewslistbyzaker": the pages of a news group.
 */
public class NewsItemList {

	/**
	 * Null when the reply has no "data" field.
	 */
	private List<NewsItemPage> data;

	public List<NewsItemPage> getData() {
		return data;
	}
}
