package com.cyraren.action;

import android.content.Context;

import com.cyraren.entity.NewsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.dravator.temp.action.BaseAction;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

import org.json.JSONObject;

/**
 * 首页组稿列表: one page (pageNo from the action's current page) of the home auto-compose list
 * (News/GetHomeNewsList) as NewsEntity items; none or a failed request: null.
 */
public class HomeNewsAction extends BaseAction {

	public HomeNewsAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		RequestpPara para = new RequestpPara();
		para.getPara().put("action", "News/GetHomeNewsList");
		para.getPara().put("pageNo", getCurrentPage());
		para.getPara().put("pageSize", TempHttpParams.PAGE_SIZE);
		update(newsList(para));
	}

	/** The "data" list of a successful (2002) reply to the request, else null. */
	static ArrayList<NewsEntity> newsList(RequestpPara para) {
		// The reply is cast to String and parsed here. A reply of any other type throws and ends
		// in null.
		para.isIndepenAnalysis = true;
		Object reply = HttpRequestHelper.requestWebData(para);
		if (reply == null) {
			return null;
		}
		// Bad JSON, a missing "data" array or a non-String reply all end in null through the
		// catch.
		try {
			JSONObject json = new JSONObject((String) reply);
			// Any status the helper does not count as success gives null, not an empty list.
			if (!HttpRequestHelper.success(json.optString("status"))) {
				return null;
			}
			return new Gson().fromJson(json.getJSONArray("data").toString(),
					new TypeToken<ArrayList<NewsEntity>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
