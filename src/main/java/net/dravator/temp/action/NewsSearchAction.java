/*
 * Runs a paged news search with the caller's parameter map. Before each request it stamps the
 * current page number and the fixed TempHttpParams.PAGE_SIZE into that map.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

/**
 * 新闻搜索: 按调用者给的 action 和 key 查询, 页码由 execute(isRefresh) 决定
 */
public class NewsSearchAction extends BaseAction {

	private HashMap<String, Object> requestParams;

	public NewsSearchAction(Context context) {
		super(context);
	}

	public void setRequestParams(HashMap<String, Object> requestParams) {
		this.requestParams = requestParams;
	}

	@Override
	protected void doInbackground() {
		// No parameters means no request; listeners see null.
		if (requestParams == null) {
			update(null);
			return;
		}
		// Both entries go into the caller's map itself, replacing any pageNo or pageSize the
		// caller put there.
		requestParams.put("pageNo", getCurrentPage());
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		List<NewsModel> list = HttpRequestHelper.getSearchResult(requestParams);
		update(list);
	}
}
