package net.dravator.main.entitiy;

import java.util.ArrayList;
import net.dravator.temp.bean.NewsModel;

/**
 * One page of a news group.
 */
public class NewsItemPage {

	/**
	 * Null when a page carries no news.
	 */
	private ArrayList<NewsModel> newsList;

	public ArrayList<NewsModel> getNewsList() {
		return newsList;
	}
}
