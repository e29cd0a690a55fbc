/*
 * Fetches one page of the user's question list. getQuestionList only selects the request; the
 * caller then runs execute, and the current page number is written into the caller's parameter
 * map.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.HashMap;

import net.dravator.temp.data.HttpRequestHelper;

/**
 * 我的提问列表; 结果为整个 QuestionModelList (状态与消息由界面判断)
 */
public class QuestionAction extends BaseAction {

	public static final int DO_QUESTION_LIST = 1;

	private int doType = 0;
	private HashMap<String, Object> requestParams;

	public QuestionAction(Context context) {
		super(context);
	}

	public void setRequestParams(HashMap<String, Object> requestParams) {
		this.requestParams = requestParams;
	}

	public void getQuestionList() {
		doType = DO_QUESTION_LIST;
	}

	@Override
	protected void doInbackground() {
		// Both selecting the list and supplying parameters are needed; missing either reports null
		// without a request.
		if (doType != DO_QUESTION_LIST || requestParams == null) {
			update(null);
			return;
		}
		requestParams.put("pageNo", getCurrentPage());
		update(HttpRequestHelper.getQuestionModelList(requestParams));
	}
}
