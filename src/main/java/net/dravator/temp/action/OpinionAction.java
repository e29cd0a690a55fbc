/*
 * One action serves three requests, chosen by doType: list, send and detail. opinionList only
 * stores the keyword, so the caller must run execute itself. sendOpinion and opinionDetail start
 * their request at once, and doInbackground dispatches on doType.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.data.HttpRequestHelper;

/**
 * 民意: 分页列表 (可带搜索关键字), 提交, 详情与回复
 */
public class OpinionAction extends BaseAction {

	public static final int DO_LIST = 1;
	public static final int DO_SEND = 2;
	public static final int DO_DETAIL = 3;

	/**
	 * Zero until a setter runs. Executing in that state falls to the default branch and reports
	 * null.
	 */
	private int doType = 0;
	private String key;
	private String content;
	private int id;

	public OpinionAction(Context context) {
		super(context);
	}

	/** 设置列表查询; 由调用者 execute(isRefresh) 决定页码 */
	public void opinionList(String key) {
		doType = DO_LIST;
		this.key = key;
	}

	/** 提交 (用户编号随每个请求的 userID 一起发送) */
	public void sendOpinion(int userId, String content) {
		doType = DO_SEND;
		this.content = content;
		execute(true);
	}

	/** 详情与回复 */
	public void opinionDetail(int id) {
		doType = DO_DETAIL;
		this.id = id;
		execute(true);
	}

	@Override
	protected void doInbackground() {
		switch (doType) {
		case DO_LIST:
			// doType and key stay set between runs, so each later execute repeats the list request
			// for the next or refreshed page with the same keyword.
			update(HttpRequestHelper.getOpinionModeList(getCurrentPage(), key));
			break;
		case DO_SEND:
			update(HttpRequestHelper.submitRequest(content));
			break;
		case DO_DETAIL:
			update(HttpRequestHelper.getOpinionDetail(id));
			break;
		default:
			update(null);
		}
	}
}
