/*
 * Sends comment requests to the server through HttpRequestHelper. It can fetch a page of one news
 * item's comments, fetch a page of the user's own comments, or post a new comment. The two list
 * setters only record newsId and doType, so the caller must start the run afterwards;
 * submitComment starts it itself. doInbackground builds a parameter map whose action entry names
 * the server endpoint. It then hands the parsed list or StatusModel to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

public class CommentAction extends BaseAction {

	/* 获取评论列表 */
	public static final int DO_COMMENT_LIST = 1;

	/* 提交评论 */
	public static final int DO_SUBMIT_COMMENT = 2;
	/* 我的评论列表 */
	public static final int DO_MYCOMMENT_LIST = 3;

	/**
	 * Selects the request in doInbackground. Left at 0, a run sends nothing and reports nothing.
	 */
	private int doType = 0;

	private String content = "";

	private String newsId = "";

	public CommentAction(Context context) {
		super(context);
	}

	/**
	 * 设置获取评论列表方法
	 * 
	 * @param newsId
	 *            新闻编号
	 */
	public void setDoCommentListType(String newsId) {
		this.newsId = newsId;
		doType = DO_COMMENT_LIST;
	}

	public void setDoMyCommentListType(String newsId) {
		doType = DO_MYCOMMENT_LIST;
		this.newsId = newsId;
	}

	/**
	 * 提交评论
	 * 
	 * @param content
	 *            评论内容
	 * @param newId
	 *            新闻编号
	 */
	public void submitComment(String content, String newId) {
		doType = DO_SUBMIT_COMMENT;
		this.content = content;
		newsId = newId;
		execute(true);
	}

	@Override
	public void doInbackground() {
		if (doType == DO_COMMENT_LIST) {
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "News/GetNewsCommentList");
			requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
			requestParams.put("newsId", newsId);
			// The page number comes from the base class's current page, so paging is advanced
			// outside this method.
			requestParams.put("pageNo", getCurrentPage());
			List<CommentModel> arrayList = HttpRequestHelper
					.getCommentList(requestParams);
			update(arrayList);
		} else if (doType == DO_SUBMIT_COMMENT) {
			// When no user model is present, the comment is still posted, with userId -1.
			int userId = -1;
			UserModel userEntity = UIApplication.application.getUserModel();
			if (userEntity != null) {
				userId = userEntity.getUserId();
			}
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "News/InsertComment");
			requestParams.put("content", content);
			requestParams.put("newsId", newsId);
			requestParams.put("userId", userId);
			StatusModel result = HttpRequestHelper.submitComment(requestParams);
			update(result);
		} else if (doType == DO_MYCOMMENT_LIST) {
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "User/GetMyCommentList");
			requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
			// The own-comments endpoint gets the same newsId, pageSize and pageNo fields as the
			// per-news list, and its reply is parsed by the same getCommentList.
			requestParams.put("newsId", newsId);
			requestParams.put("pageNo", getCurrentPage());
			List<CommentModel> arrayList = HttpRequestHelper
					.getCommentList(requestParams);
			update(arrayList);
		}
	}

	public int getDoType() {
		return doType;
	}
}
