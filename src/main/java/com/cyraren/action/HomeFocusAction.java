package com.cyraren.action;

import android.content.Context;
import android.text.TextUtils;

import net.dravator.temp.action.BaseAction;
import net.dravator.temp.bean.RequestpPara;

/**
 * 首页焦点图: the focus pictures of the home auto-compose page (News/GetHomeFocusList), of the
 * column columnId when one is given, as NewsEntity items; none or a failed request: null.
 */
public class HomeFocusAction extends BaseAction {

	private String columnId;

	public HomeFocusAction(Context context, String columnId) {
		super(context);
		this.columnId = columnId;
	}

	/**
	 * An empty or null columnId sends no mid at all, never an empty one. The reply goes through
	 * the same parsing as HomeNewsAction.
	 */
	@Override
	protected void doInbackground() {
		RequestpPara para = new RequestpPara();
		para.getPara().put("action", "News/GetHomeFocusList");
		if (!TextUtils.isEmpty(columnId)) {
			para.getPara().put("mid", columnId);
		}
		update(HomeNewsAction.newsList(para));
	}
}
