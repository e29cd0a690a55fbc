/*
 * Passes the caller's parameter map unchanged to HttpRequestHelper.getShowLinkedModelList and
 * reports the returned list through update. No page number is added, so any paging must come from
 * the caller's parameters.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 栏目/广告/链接列表: 按调用方给的参数(action, key 或 id)取 ShowLinkedModel 列表
 */
public class ShowLinkedModelAction extends BaseAction {

	private HashMap<String, Object> requestParams;

	public ShowLinkedModelAction(Context context) {
		super(context);
	}

	public void setRequestParams(HashMap<String, Object> requestParams) {
		this.requestParams = requestParams;
	}

	@Override
	protected void doInbackground() {
		List<ShowLinkedModel> list = HttpRequestHelper.getShowLinkedModelList(requestParams);
		update(list);
	}
}
