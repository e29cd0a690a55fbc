package net.dravator.main.entitiy;

import java.util.List;
import net.dravator.temp.bean.NewsModel;

/**
 * One page of the home news: the rolling top news and the news list.
 */
public class HomeNewsEntity {

	/**
	 * Either list is null when the reply leaves it out.
	 */
	private List<NewsModel> topList;
	private List<NewsModel> newsList;

	public List<NewsModel> getTopList() {
		return topList;
	}

	public List<NewsModel> getNewsList() {
		return newsList;
	}
}
