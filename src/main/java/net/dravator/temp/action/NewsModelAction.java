/*
 * Requests one page of news with a caller-supplied parameter map, adding pageNo from the base
 * class before each call and passing the list, or null, to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 新闻列表: 按调用方给的参数(action, mid, pageSize, moduleType)取一页新闻, 页码由 execute 决定
 */
public class NewsModelAction extends BaseAction {

	private HashMap<String, Object> requestParams;

	public NewsModelAction(Context context) {
		super(context);
	}

	public void setRequestParams(HashMap<String, Object> requestParams) {
		this.requestParams = requestParams;
	}

	@Override
	protected void doInbackground() {
		// Without parameters no request is made and listeners get null.
		if (requestParams == null) {
			update(null);
			return;
		}
		// Writes into the caller's own map, so pageNo stays in it and is overwritten on each run.
		requestParams.put("pageNo", getCurrentPage());
		List<NewsModel> list = HttpRequestHelper.getNewsModleList(requestParams);
		update(list);
	}
}
