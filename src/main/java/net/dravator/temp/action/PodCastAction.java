/*
 * Handles podcast requests through HttpRequestHelper: a page of the image list, a theme's detail,
 * a page of its comments, posting a comment, and uploading. Every public method stores its inputs
 * in fields and sets doType. Only the detail, comment-submit and upload methods call execute
 * themselves, so after getConventientlyPodCast or getPodCastCommentList the caller must start the
 * run. doInbackground switches on doType, builds the request and passes the parsed result to
 * update.
 */
package net.dravator.temp.action;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.bean.PodCastUploadInfo;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.DecodeUitl;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

/**
 * 
 * @see播客的action<br/>
 * 
 */

public class PodCastAction extends BaseAction {

	private static final int CONVENTIENTLY_PODCAST_LIST = 1;
	private static final int PODCAST_DETAIL_LIST = 2;
	public static final int PODCAST_COMMENT_LIST = 3;
	private static final int PODCAST_COMMENT = 4;
	private static final int PODCAST_UPLOAD = 5;

	private int doType;

	/**
	 * Holds the module id for the image list but the access token for uploads, depending on which
	 * method set it last.
	 */
	private String id;
	private String themeId;
	private String content;

	/**
	 * Created on first use and then reused. initMap empties it before each request, so keys from
	 * an earlier request are not sent with the next.
	 */
	private HashMap<String, Object> requestParams;

	private String action;

	private PodCastUploadInfo uploadInfo;

	public PodCastAction(Context context) {
		super(context);
	}

	/**
	 * @see 获取随手拍 的图片列表
	 */
	public void getConventientlyPodCast(String id) {
		this.doType = CONVENTIENTLY_PODCAST_LIST;
		this.id = id;
	}

	/**
	 * @see 获得随手拍主题
	 */
	public void getPodCastDetail(String id, String action) {
		this.themeId = id;
		this.action = action;
		this.doType = PODCAST_DETAIL_LIST;
		execute(true);
	}

	public void getPodCastCommentList(String thenmeId) {
		this.themeId = thenmeId;
		doType = PODCAST_COMMENT_LIST;

	}

	public void submitPodCastComment(String thenmeId, String content) {
		this.content = content;
		this.themeId = thenmeId;
		doType = PODCAST_COMMENT;
		execute(true);

	}

	public void submitUpload(PodCastUploadInfo uploadInfo, String atoken) {
		this.uploadInfo = uploadInfo;
		doType = PODCAST_UPLOAD;
		id = atoken;
		execute(true);

	}

	@Override
	public void doInbackground() {

		switch (doType) {
		case CONVENTIENTLY_PODCAST_LIST:

			initMap();
			requestParams.put("action", "News/getlist");
			// pageSize is sent here as the string "14", while the comment list uses
			// TempHttpParams.PAGE_SIZE.
			requestParams.put("pageSize", "14");
			requestParams.put("mid", id);
			requestParams.put("pageNo", getCurrentPage());
			List<ImgModel> ConvenientlyList = HttpRequestHelper
					.getImgList(requestParams);
			update(ConvenientlyList);
			break;

		case PODCAST_DETAIL_LIST:
			ShootDetailModle shootDetailModle = HttpRequestHelper
					.getShootDetial(themeId, action);
			update(shootDetailModle);
			break;

		case PODCAST_COMMENT_LIST:
			initMap();
			requestParams.put("action", "News/GetNewsCommentList");
			requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
			// The comment list and comment posting use the same News endpoints as news comments,
			// but key the item by podcastId instead of newsId.
			requestParams.put("podcastId", themeId);
			requestParams.put("pageNo", getCurrentPage());
			List<CommentModel> arrayList = HttpRequestHelper
					.getCommentList(requestParams);
			update(arrayList);
			break;

		case PODCAST_COMMENT:
			initMap();
			requestParams.put("action", "News/InsertComment");
			requestParams.put("content", content);
			requestParams.put("podcastId", themeId);
			StatusModel result = HttpRequestHelper
					.submitComment(requestParams);
			update(result);
			break;
		case PODCAST_UPLOAD:

			// The upload info is serialized to JSON with Gson and passed through
			// DecodeUitl.encode, then sent together with the token held in id.
			Gson gson = new Gson();

			String param = gson.toJson(uploadInfo);

			param = DecodeUitl.encode(param);

			StatusModel upload = HttpRequestHelper.submitPodCastUpload(param,
					id);

			update(upload);
			break;

		// doType 0, which is the value before any method sets it, lands here and produces no
		// update.
		default:
			break;
		}
	}

	private void initMap() {

		if (requestParams == null) {
			requestParams = new HashMap<String, Object>();
		} else {
			requestParams.clear();
		}

	}

	public int getDoType() {
		return doType;
	}

	/**
	 * Lets a caller choose a branch such as PODCAST_COMMENT_LIST directly before starting a run.
	 */
	public void setDoType(int doType) {
		this.doType = doType;
	}
}
