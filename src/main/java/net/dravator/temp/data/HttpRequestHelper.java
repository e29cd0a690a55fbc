/*
 * Wraps each server endpoint in a static method that builds a list of form pairs and posts them
 * through one shared HttpPostHeader. The URL is formed by appending an action path to
 * TempHttpParams.appConfing[0], and GsonTools turns the JSON reply into bean objects. Many readers
 * pass the reply's status text through success() and return null when the reply is empty,
 * unparsable or not successful. Several list readers also go through CacheJsonAction. With a
 * network they post and then store the raw JSON under a key built from the action and request
 * values with slashes removed; without one they read that same key back, so the write key and the
 * read key must be built the same way. Submit-style methods hand back the parsed StatusModel as it
 * is and leave the status to the caller.
 */
package net.dravator.temp.data;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.dravator.temp.action.CacheJsonAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.AskPeopleTreeList;
import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.CommentModelList;
import net.dravator.temp.bean.DtEntity;
import net.dravator.temp.bean.DtListEntity;
import net.dravator.temp.bean.FtpList;
import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.bean.ImgModelList;
import net.dravator.temp.bean.NewsDetailModelList;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.NewsModelList;
import net.dravator.temp.bean.NewsSearchModelList;
import net.dravator.temp.bean.OpinionModel;
import net.dravator.temp.bean.OpinionReply;
import net.dravator.temp.bean.OpinionsModelList;
import net.dravator.temp.bean.OpinionsReplyModel;
import net.dravator.temp.bean.PodDetailMode;
import net.dravator.temp.bean.QuestionModelList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShootDetailImgModelList;
import net.dravator.temp.bean.ShootDetailModelList;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.bean.StartImgModeList;
import net.dravator.temp.bean.StartImgModel;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.TitickModle;
import net.dravator.temp.bean.TitleModelList;
import net.dravator.temp.bean.UpdateAppModel;
import net.dravator.temp.bean.UserModelList;
import net.dravator.temp.bean.VideoModel;
import net.dravator.temp.bean.VideoModelList;
import net.dravator.temp.bean.WeatherModel;
import net.dravator.temp.bean.WeatherModelList;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.update.UpdateApkVerinfo;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 组织http请求返回数据
 */
public class HttpRequestHelper {

	/**
	 * Single poster shared by every request method below, fetched once when the class is loaded.
	 */
	private static HttpPostHeader httpPostHelper = HttpPostHeader.getInstance();

	/**
	 * 添加http请求参数
	 * 
	 * @param params
	 * @param key
	 * @param value
	 */
	private static void addParam(ArrayList<BasicNameValuePair> params,
			String key, String value) {
		BasicNameValuePair pair = new BasicNameValuePair(key, value);
		// Pairs are appended in call order, so the posted form keeps the order in which the caller
		// added fields.
		params.add(pair);
	}

	/**
	 * Turns a status string into pass/fail. Null or empty becomes "0", so such a reply passes only
	 * if STATE_SUCCESS is 0. Non-numeric text such as "ok" throws NumberFormatException and yields
	 * false.
	 */
	public static boolean success(String staus) {
		boolean b = false;
		try {
			if (TextUtils.isEmpty(staus)) {
				staus = "0";
			}
			// parseInt does not trim, so a status of " 1" throws and counts as a failure rather
			// than as 1.
			int s = Integer.parseInt(staus);
			if (s == TempHttpParams.STATE_SUCCESS) {
				b = true;
			}
		} catch (NumberFormatException e) {
			b = false;
		}
		return b;
	}

	/**
	 * 获取首页
	 * 
	 * @return
	 */
	public static ArrayList<Object> getNewsHome() {
		String result = "";
		String url = "";
		ArrayList<Object> list = null;
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		// The cache key for this endpoint is the same path with slashes removed,
		// "generalgetindexlist", used for both reading and writing below.
		url = TempHttpParams.appConfing[0] + "general/getindexlist";
		if (UIApplication.application.isHasNetWork()) {
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			
			// Posts an empty form; the endpoint takes no parameters.
			result = httpPostHelper.doPost(params, url);
		} else {
			result = cacheNewsAction.getCacheJson("general/getindexlist"
					.replaceAll("/", ""));
		}
		// Any non-empty result, whether it came from the server or from the cache, is written back
		// under the same key before it is parsed.
		if (!TextUtils.isEmpty(result)) {
			cacheNewsAction.cacheJson("general/getindexlist".replaceAll("/",
					""), result);
			list = HomeListParse.defaultParse(result);
		} else {
			// Reached when the post or the cache read gave nothing. It re-reads the cache so a
			// failed online request still shows the last stored page, and
			// HomeListParse.defaultParse is left to deal with an empty string.
			list = HomeListParse.defaultParse(cacheNewsAction
					.getCacheJson("general/getindexlist".replaceAll("/", "")));
		}
		return list;
	}

	/**
	 * 获取联盟圈种类
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<ShowLinkedModel> getShowLinkedModelList(
			HashMap<String, Object> requestParams) {
		List<ShowLinkedModel> list = null;
		ArrayList<BasicNameValuePair> params = null;
		String result = "";
		String url = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();

		if (UIApplication.application.isHasNetWork()) {
			params = new ArrayList<BasicNameValuePair>();
			// A null or empty parameter map returns null before any request is sent.
			if (requestParams == null || requestParams.size() == 0) {
				return list;
			}
			if (requestParams.get("action") != null) {
				// Request values are stringified with "" + so that a number such as 3 is sent as
				// "3"; only keys present in the map are posted.
				url = TempHttpParams.appConfing[0]
						+ requestParams.get("action");
			}
			if (requestParams.get("key") != null) {
				addParam(params, "key", "" + requestParams.get("key"));
			}
			if (requestParams.get("id") != null) {
				addParam(params, "id", "" + requestParams.get("id"));
			}
			if (requestParams.get("needimg") != null) {
				addParam(params, "needimg", "" + requestParams.get("needimg"));
			}
			result = httpPostHelper.doPost(params, url);
		} else {
			// The offline cache key is the "key" value as it is, or else action plus id with
			// slashes stripped. For example, action "a/b" and id 7 give "ab7". With neither key,
			// result stays empty.
			if (requestParams.get("key") != null) {
				result = cacheNewsAction.getCacheJson("" + requestParams.get("key"));
			} else if (requestParams.get("id") != null) {
				result = cacheNewsAction.getCacheJson(("" + requestParams
						.get("action") + requestParams.get("id")).replaceAll(
						"/", ""));
			}
		}
		if (!TextUtils.isEmpty(result)) {

			// Stores the reply under exactly the key rule used for the offline read, so a later
			// offline call finds it.
			if (requestParams.get("key") != null) {
				cacheNewsAction.cacheJson("" + requestParams.get("key"), result);
			} else if (requestParams.get("id") != null) {
				cacheNewsAction.cacheJson(("" + requestParams.get("action") + requestParams
						.get("id")).replaceAll("/", ""), result);
			}
			ShowLinkedModelList showModelList = GsonTools.getObject(result,
					ShowLinkedModelList.class);

			// A reply whose status is not a success leaves list null.
			if (showModelList != null && success(showModelList.getStatus())) {
				list = showModelList.getData();
			}
		} else {
			// When the online post came back empty, this reads the cached copy for the same key,
			// so a failed request still returns the last stored list.
			if (requestParams.get("key") != null) {
				result = cacheNewsAction.getCacheJson("" + requestParams.get("key"));
			} else if (requestParams.get("id") != null) {
				result = cacheNewsAction.getCacheJson(("" + requestParams
						.get("action") + requestParams.get("id")).replaceAll(
						"/", ""));
			}
			ShowLinkedModelList showModelList = GsonTools.getObject(result,
					ShowLinkedModelList.class);
			if (showModelList != null && success(showModelList.getStatus())) {
				list = showModelList.getData();
			}

		}
		return list;
	}
	/**
	 * 网事精选
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<NewsModel> getWangShiTypes(
			HashMap<String, Object> requestParams) {
		List<NewsModel> list = null;
		ArrayList<BasicNameValuePair> params = null;
		String result = "";
		String url = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();

		if (UIApplication.application.isHasNetWork()) {
			params = new ArrayList<BasicNameValuePair>();
			if (requestParams == null || requestParams.size() == 0) {
				return list;
			}
			if (requestParams.get("action") != null) {
				// Without an "action" entry the URL stays empty, and a fixed action path is sent
				// as a form field instead.
				url = TempHttpParams.appConfing[0]
						+ requestParams.get("action");
			}else{
				addParam(params, "action", "news/GetNewsZgwsModilar");
			}
			// mid takes priority. siteId is sent only when mid is absent, and it goes out as an
			// empty string when siteId is missing too.
			if (requestParams.get("mid") != null) {
				addParam(params, "mid", "" + requestParams.get("mid"));
			}else{
				
				addParam(params, "siteId", requestParams.get("siteId") != null
						? "" + requestParams.get("siteId") : "");
			}

			result = httpPostHelper.doPost(params, url);
		} else {
			// The offline key prefers siteId, while the online request prefers mid. Action
			// "news/x" with siteId 5 gives "newsx5". If the chosen values are missing, string
			// concatenation writes "null", so action and mid both absent give "nullnull".
			if ( requestParams.get("siteId") != null) {
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action") + requestParams
						.get("siteId")).replaceAll("/", ""));
			}else{
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action") + requestParams
								.get("mid")).replaceAll("/", ""));
			}

		}
		// No cache fallback here: an empty post result leaves list null.
		if (!TextUtils.isEmpty(result)) {
			if (requestParams.get("siteId") != null) {
				cacheNewsAction
				.cacheJson(("" + requestParams.get("action") + requestParams
						.get("siteId")).replaceAll("/", ""), result);

			}else{
				cacheNewsAction
				.cacheJson(("" + requestParams.get("action") + requestParams
						.get("mid")).replaceAll("/", ""), result);
			}

			NewsModelList newsList = GsonTools.getObject(result,
					NewsModelList.class);

			if (newsList != null && success(newsList.getStatus())) {
				list = newsList.getData();
			}
		} 
		return list;
	}
	/**
	 * 获取视频列表
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<VideoModel> getVideoList(
			HashMap<String, Object> requestParams) {
		List<VideoModel> list = null;
		ArrayList<BasicNameValuePair> params = null;
		String result = "";
		String url = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();

		if (UIApplication.application.isHasNetWork()) {
			params = new ArrayList<BasicNameValuePair>();
			if (requestParams == null || requestParams.size() == 0) {
				return list;
			}
			if (requestParams.get("action") != null) {
				url = TempHttpParams.appConfing[0]
						+ requestParams.get("action");
			}
			// Paging fields are forwarded only when present, so the server's own defaults apply to
			// missing ones.
			if (requestParams.get("pageNo") != null) {
				addParam(params, "pageNo", "" + requestParams.get("pageNo"));
			}
			if (requestParams.get("pageSize") != null) {
				addParam(params, "pageSize", "" + requestParams.get("pageSize"));
			}
			if (requestParams.get("mid") != null) {
				addParam(params, "mid", "" + requestParams.get("mid"));
			}
			if (requestParams.get("moduleType") != null) {
				addParam(params, "moduleType", "" + requestParams.get("moduleType"));
			}
			result = httpPostHelper.doPost(params, url);
		} else {
			// The key combines action, mid and pageNo, so each page is stored on its own. For
			// example, "video/list", 12 and 2 give "videolist122". Without mid nothing is read
			// from or written to the cache.
			if (requestParams.get("mid") != null) {
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action") + requestParams
						.get("mid") + requestParams.get("pageNo")).replaceAll(
						"/", ""));
			}
		}
		if (!TextUtils.isEmpty(result)) {

			if (requestParams.get("mid") != null) {
				cacheNewsAction.cacheJson((""
						+ requestParams.get("action") + requestParams
						.get("mid") + requestParams.get("pageNo")).replaceAll(
						"/", ""), result);
			}
			// The reply is parsed only when it is non-empty; a failed status leaves list null.
			VideoModelList newsList = GsonTools.getObject(result,
					VideoModelList.class);

			if (newsList != null && success(newsList.getStatus())) {
				list = newsList.getData();
			}
		} 
		return list;
	}
	/**
	 * 获取活动中新闻列表
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<NewsModel> getNewsModleList(
			HashMap<String, Object> requestParams) {
		List<NewsModel> list = null;
		ArrayList<BasicNameValuePair> params = null;
		String result = "";
		String url = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();

		if (UIApplication.application.isHasNetWork()) {
			params = new ArrayList<BasicNameValuePair>();
			if (requestParams == null || requestParams.size() == 0) {
				return list;
			}
			if (requestParams.get("action") != null) {
				url = TempHttpParams.appConfing[0]
						+ requestParams.get("action");
			}
			if (requestParams.get("mid") != null) {
				addParam(params, "mid", "" + requestParams.get("mid"));
			}
			if (requestParams.get("pageNo") != null) {
				addParam(params, "pageNo", "" + requestParams.get("pageNo"));
			}
			if (requestParams.get("pageSize") != null) {
				addParam(params, "pageSize", "" + requestParams.get("pageSize"));
			}
			// Both mid and siteId may be posted together when the caller supplies both.
			if ( requestParams.get("siteId") != null) {
				addParam(params, "siteId", "" + requestParams.get("siteId"));
			}
			if (requestParams.get("moduleType") != null) {
				addParam(params, "moduleType", "" + requestParams.get("moduleType"));
			}
			result = httpPostHelper.doPost(params, url);
		} else {
			// mid takes priority for the cache key and includes the page number. The siteId key
			// has no page number, so each siteId keeps a single cached page.
			if (requestParams.get("mid") != null) {
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action") + requestParams
						.get("mid") + requestParams.get("pageNo")).replaceAll(
						"/", ""));
			} else if ( requestParams.get("siteId") != null) {
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action") + requestParams
						.get("siteId")).replaceAll("/", ""));
			}
		}
		if (!TextUtils.isEmpty(result)) {

			if (requestParams.get("mid") != null) {
				cacheNewsAction.cacheJson((""
						+ requestParams.get("action") + requestParams
						.get("mid") + requestParams.get("pageNo")).replaceAll(
						"/", ""), result);
			} else if (requestParams.get("siteId") != null) {
				cacheNewsAction
						.cacheJson(("" + requestParams.get("action") + requestParams
								.get("siteId")).replaceAll("/", ""), result);
			}
			// The cache write above happens before the status check, so a reply with a failing
			// status is stored as well.
			NewsModelList newsList = GsonTools.getObject(result,
					NewsModelList.class);

			if (newsList != null && success(newsList.getStatus())) {
				list = newsList.getData();
			}
		} 
		return list;
	}

	/**
	 * 获取活动中图片列表
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<ImgModel> getImgList(HashMap<String, Object> requestParams) {
		List<ImgModel> list = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This method ignores the network state and never touches the cache; a null or empty map
		// returns null.
		if (requestParams == null || requestParams.size() == 0) {
			return list;
		}
		String url = "";
		if (requestParams.get("action") != null) {
			url = TempHttpParams.appConfing[0]
					+ requestParams.get("action");
		}
		if (requestParams.get("pageNo") != null) {
			addParam(params, "pageNo", "" + requestParams.get("pageNo"));
		}
		if (requestParams.get("pageSize") != null) {
			addParam(params, "pageSize", "" + requestParams.get("pageSize"));
		}
		if (requestParams.get("mid") != null) {
			addParam(params, "mid", "" + requestParams.get("mid"));
		}
		// With no "action" the URL stays empty, as in the other map-driven readers.
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			ImgModelList imgList = GsonTools.getObject(result,
					ImgModelList.class);

			if (imgList != null && success(imgList.getStatus())) {
				list = imgList.getData();
			}
		}
		return list;
	}

	/**
	 * 获取电台节目单
	 * 
	 * @param liveId
	 * @return
	 */
	public static DtEntity getDtProgram(String liveId) {
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		String result = "";
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		if (UIApplication.application.isHasNetWork()) {
			String url = TempHttpParams.appConfing[0] + "live/livebill";

			// liveId is posted as given.
			addParam(params, "liveId", liveId);
			result = httpPostHelper.doPost(params, url);
		} else {
			// The cache key is "livelivebill" followed by the id, so liveId "3" reads
			// "livelivebill3".
			result = cacheNewsAction.getCacheJson(("live/livebill" + liveId)
					.replaceAll("/", ""));
		}
		if (!TextUtils.isEmpty(result)) {
			cacheNewsAction.cacheJson(("live/livebill" + liveId).replaceAll("/",
					""), result);
			DtListEntity dt = GsonTools.getObject(result, DtListEntity.class);
			// A failing status or a missing data object both end in the null return below.
			if (dt != null && success(dt.getStatus())) {
				DtEntity dtEntity = dt.getData();
				if (dtEntity != null) {
					return dtEntity;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * 获取ftp上传信息
	 * @param action
	 * @return
	 */
	public static FtpUploadInfo getFtpinfo(String action){
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The caller supplies the whole action path, and an empty form is posted.
		String url = TempHttpParams.appConfing[0] + action;
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			FtpList ftplist = GsonTools.getObject(result, FtpList.class);
			// Returns only the inner upload info; the status wrapper is dropped.
			if (ftplist != null && success(ftplist.getStatus())) {
				FtpUploadInfo ftpinfo = ftplist.getData();
				if (ftpinfo != null) {
					return ftpinfo;
				}
			}
		}
		return null;
	}
	/**
	 * 提交图集上传信息
	 * @param param
	 * @param mid
	 * @return
	 */
	public static StatusModel submitShootUpload(String param, String mid) {
		StatusModel statusEntity = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "News/SaveAtlas";

		// param is posted as one opaque field, exactly as the caller built it.
		addParam(params, "param", param);
		addParam(params, "mid", mid);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			// The reply is parsed without checking its status; callers read the status from the
			// returned model.
			statusEntity = GsonTools.getObject(result, StatusModel.class);
		}
		return statusEntity;
	}
	/**
	 * 提交爆料上传信息
	 * @param param
	 * @param mid
	 * @return
	 */
	public static StatusModel submitExposureUpload(String param, String mid) {
		StatusModel statusEntity = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Same endpoint as submitBrokeUpload, which differs only by also sending a code field.
		String url = TempHttpParams.appConfing[0] + "news/SaveNews";
		addParam(params, "param", param);
		addParam(params, "mid", mid);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			statusEntity = GsonTools.getObject(result, StatusModel.class);
		}
		return statusEntity;
	}
	/**
	 * 提交爆料上传信息
	 * @param param
	 * @param mid
	 * @param code
	 * @return
	 */
	public static StatusModel submitBrokeUpload(String param, String mid, String code) {
		StatusModel statusEntity = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "news/SaveNews";
		addParam(params, "param", param);
		addParam(params, "mid", mid);
		// code is added after param and mid, which gives three fields in total.
		addParam(params, "code", code);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			statusEntity = GsonTools.getObject(result, StatusModel.class);
		}
		return statusEntity;
	}
	/**
	 * 提交播客上传信息
	 * @param param
	 * @param mid
	 * @return
	 */
	public static StatusModel submitPodCastUpload(String param, String mid) {
		StatusModel statusEntity = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The podcast upload uses its own save path but the same param/mid form.
		String url = TempHttpParams.appConfing[0] + "News/save";
		addParam(params, "param", param);
		addParam(params, "mid", mid);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			statusEntity = GsonTools.getObject(result, StatusModel.class);
		}
		return statusEntity;
	}
	/**
	 * 获取图集详情的图片
	 * 
	 * @param themeId
	 * @return
	 */
	public static ShootDetailImgModelList getShootDetailImgList(String themeId) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "News/GetPicList";
		addParam(params, "atlasId", themeId);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			ShootDetailImgModelList shootDetailImgModelList = GsonTools
					.getObject(result, ShootDetailImgModelList.class);
			if (shootDetailImgModelList != null
					&& success(shootDetailImgModelList.getStatus())) {

				// Returns the whole wrapper, not just its data, once the status passes.
				return shootDetailImgModelList;
			}
		}
		return null;
	}

	/**
	 * 获取新闻详情
	 * 
	 * @param newsId
	 * @return
	 */
	public static NewsDetailModelList getNewsDetail(String newsId,
			String action, String type) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The caller chooses the detail endpoint; newsId is sent as "id" and type as "moduleType".
		String url = TempHttpParams.appConfing[0] + action;

		addParam(params, "id", newsId);
		addParam(params, "moduleType", type);
		String result = httpPostHelper.doPost(params, url);
		Log.e("news detail", result);
		if (!TextUtils.isEmpty(result)) {
			NewsDetailModelList newsDetailModleList = GsonTools.getObject(
					result, NewsDetailModelList.class);
			// There is no status check here, so the caller receives the wrapper whatever its
			// status.
			if (newsDetailModleList != null) {

				return newsDetailModleList;
			}
		}
		return null;
	}

	/**
	 * 获取评论列表
	 * 
	 * @param requestParams
	 * @return
	 */
	public static List<CommentModel> getCommentList(
			HashMap<String, Object> requestParams) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = "";
		// requestParams must be non-null, since it is read without a check.
		if (requestParams.get("action") != null) {
			url = TempHttpParams.appConfing[0]
					+ requestParams.get("action");
		}
		if (requestParams.get("pageNo") != null) {
			addParam(params, "pageNo", "" + requestParams.get("pageNo"));
		}
		if (requestParams.get("pageSize") != null) {
			addParam(params, "pageSize", "" + requestParams.get("pageSize"));
		}
		// Whichever of newsId, podcastId or atlasid the caller fills decides which item the
		// comments belong to; all present keys are posted.
		if (requestParams.get("newsId") != null) {
			addParam(params, "newsId", "" + requestParams.get("newsId"));
		}
		if (requestParams.get("podcastId") != null) {
			addParam(params, "podcastId", "" + requestParams.get("podcastId"));
		}
		if (requestParams.get("atlasid") != null) {
			addParam(params, "atlasid", "" + requestParams.get("atlasid"));
		}
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			CommentModelList commentModelList = GsonTools.getObject(result,
					CommentModelList.class);
			// A failing status returns null, the same as an empty reply.
			if (commentModelList != null
					&& success(commentModelList.getStatus())) {

				return commentModelList.getData();
			}
		}
		return null;
	}

	/**
	 * 提交评论
	 * 
	 * @param requestParams
	 * @return
	 */
	public static StatusModel submitComment(HashMap<String, Object> requestParams) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = "";
		if (requestParams.get("action") != null) {
			url = TempHttpParams.appConfing[0]
					+ requestParams.get("action");
		}
		// Uses the same target keys as getCommentList, plus the comment text under "content";
		// requestParams must be non-null.
		if (requestParams.get("newsId") != null) {
			addParam(params, "newsId", "" + requestParams.get("newsId"));
		}
		if (requestParams.get("podcastId") != null) {
			addParam(params, "podcastId", "" + requestParams.get("podcastId"));
		}
		if (requestParams.get("atlasid") != null) {
			addParam(params, "atlasid", "" + requestParams.get("atlasid"));
		}
		if (requestParams.get("content") != null) {
			addParam(params, "content", "" + requestParams.get("content"));
		}
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 注册方法
	 * 
	 * @param userName
	 * @param pwd
	 * @param email
	 * @return
	 */
	public static StatusModel register(String userName, String pwd, String email) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/Reg";
		// The three fields are posted as given; any check on them is left to the server.
		addParam(params, "name", userName);
		addParam(params, "pwd", pwd);
		addParam(params, "email", email);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 手机注册
	 */
	public static StatusModel registerByPhone(String userName, String pwd,
			String phone) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/RegByPhone";
		
		// Same form as register, with the phone number in place of the email.
		addParam(params, "name", userName);
		addParam(params, "pwd", pwd);
		addParam(params, "phone", phone);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 登录方法
	 * 
	 * @param userName
	 * @param pwd
	 * @return
	 */
	public static UserModelList login(String userName, String pwd) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/Login";
		// The user name is sent under the field "account".
		addParam(params, "account", userName);
		addParam(params, "pwd", pwd);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			UserModelList user = GsonTools.getObject(result,
					UserModelList.class);
			// The user wrapper is returned without a status check, so a failed login still comes
			// back as a non-null object when the reply parses.
			return user;
		}

		return null;
	}

	/**
	 * 忘记密码
	 */
	public static StatusModel findPwd(String email) {

		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/ResetPwd";
		// Only the email is posted for the reset.
		addParam(params, "email", email);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			if (statusEntity != null) {

				return statusEntity;
			}
		}
		return null;
	}

	/*
	 * 手机号修改密码
	 */
	public static StatusModel findPwdPhone(String phone, String newPwd) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "user/EditPwdByPhone";
		// Resets by phone number with the new password; no old password or code is posted here.
		addParam(params, "phone", phone);
		addParam(params, "newPwd", newPwd);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			if (statusEntity != null) {

				return statusEntity;
			}
		}
		return null;
	}

	/**
	 * 更改密码
	 * 
	 * @param oldPwd
	 * @param newPwd
	 * @return
	 */
	public static StatusModel updatePwd(String oldPwd, String newPwd) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/EditPwd";
		// Only the two passwords are posted.
		addParam(params, "oldPwd", oldPwd);
		addParam(params, "newPwd", newPwd);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel entity = GsonTools.getObject(result, StatusModel.class);
			if (entity != null) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * 根据手机个人信息修改
	 * 
	 * @param phone
	 * @param code
	 * @param name
	 * @return
	 */
	public static StatusModel updateAccount(String phone, String code, String name) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "User/SaveProfile";
		// Posts phone, code and name together in one request.
		addParam(params, "phone", phone);
		addParam(params, "code", code);
		addParam(params, "name", name);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			if (statusEntity != null) {

				return statusEntity;
			}
		}
		return null;

	}

	/**
	 * 获得验证码
	 * 
	 * @param captchaType
	 *            验证码类型，为0时使用另一接口且不传type
	 * @param phone
	 * @return
	 */
	public static StatusModel getCheckCode(int captchaType, String phone) {
		StatusModel statusEntity = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = "";
		if (captchaType == 0) {
			url = TempHttpParams.appConfing[0]
					+ "User/GetCaptchaCode";
		} else {
			url = TempHttpParams.appConfing[0]
					+ "user/getcode";

			// For example, captchaType 2 posts type "2" to user/getcode. In both branches phone is
			// added last.
			addParam(params, "type", captchaType + "");
		}

		addParam(params, "phone", phone);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			statusEntity = GsonTools.getObject(result, StatusModel.class);
		}
		return statusEntity;
	}

	/*
	 * 校验手机验证码
	 */
	public static StatusModel checkCode(String phone, String code) {

		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "user/checkcode";
		// Posts the phone and code pair; the outcome is read from the returned status.
		addParam(params, "phone", phone);
		addParam(params, "code", code);
		String result = httpPostHelper.doPost(params, url);

		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 点击图集推荐阅读/点击播客详情推荐阅读/相关阅读详情
	 */
	public static ShootDetailModle getShootDetial(String themeId, String action) {

		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		String url = TempHttpParams.appConfing[0] + action;
		// The action text picks both the id field and the parser. Only an exact, case-sensitive
		// "News/GetAtlasDetail" sends atlasid and parses an atlas list; any other action sends
		// podcastId and parses a podcast detail. action must be non-null.
		if (action.equals("News/GetAtlasDetail")) {
			addParam(params, "atlasid", themeId);
		} else {
			addParam(params, "podcastId", themeId);
		}

		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			if (action.equals("News/GetAtlasDetail")) {
				ShootDetailModelList shootDetailModelList = GsonTools
						.getObject(result, ShootDetailModelList.class);

				if (shootDetailModelList != null
						&& success(shootDetailModelList.getStatus())) {

					List<ShootDetailModle> list = shootDetailModelList
							.getData();
					// An atlas reply with an empty or null data list returns null; otherwise only
					// the first item is used.
					if (list != null && list.size() > 0) {
						return list.get(0);
					}
				}
			} else {
				PodDetailMode podDetailMode = GsonTools.getObject(result,
						PodDetailMode.class);

				if (podDetailMode != null && success(podDetailMode.getStatus())) {

					// For podcasts the data object is returned directly once the status passes.
					return podDetailMode.getData();
				}

			}
		}
		return null;
	}

	/**
	 * 占位图
	 */
	public static List<TitickModle> getTitleList(
			HashMap<String, Object> requestParams) {
		List<TitickModle> list = null;
		ArrayList<BasicNameValuePair> params = null;
		String result = "";
		String url = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		if (UIApplication.application.isHasNetWork()) {
			params = new ArrayList<BasicNameValuePair>();
			if (requestParams == null || requestParams.size() == 0) {
				return list;
			}
			if (requestParams.get("action") != null) {
				url = TempHttpParams.appConfing[0]
						+ requestParams.get("action");
			}
			// pageNo and pageSize are posted, but they are not part of the cache key.
			if (requestParams.get("pageNo") != null) {
				addParam(params, "pageNo", "" + requestParams.get("pageNo"));
			}
			if (requestParams.get("pageSize") != null) {
				addParam(params, "pageSize", "" + requestParams.get("pageSize"));
			}
			result = httpPostHelper.doPost(params, url);
		} else {
			// The cache key is the action alone, so every page of this endpoint overwrites the
			// same entry.
			if (requestParams.get("action") != null) {
				result = cacheNewsAction.getCacheJson((""
						+ requestParams.get("action")).replaceAll("/", ""));
			}
		}
		if (!TextUtils.isEmpty(result)) {

			if (requestParams.get("action") != null) {
				cacheNewsAction.cacheJson(
						("" + requestParams.get("action")).replaceAll("/", ""),
						result);
			}

			TitleModelList titleList = GsonTools.getObject(result,
					TitleModelList.class);

			if (titleList != null && success(titleList.getStatus())) {
				list = titleList.getData();
			}
		} 
		return list;
	}

	/**
	 * 天气
	 */
	public static List<WeatherModel> getWeatherinfo() {
		String result = "";
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		if (UIApplication.application.isHasNetWork()) {
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			String url = TempHttpParams.appConfing[0]
					+ "general/GetWeather";
			// The city id comes from appConfing[2], so the weather city is fixed by configuration
			// and not passed in.
			addParam(params, "cityId", TempHttpParams.appConfing[2]);

			result = httpPostHelper.doPost(params, url);
		} else {
			// The weather cache uses the fixed key "weather" for both reading and writing.
			result = cacheNewsAction
					.getCacheJson("weather");
		}
		if (!TextUtils.isEmpty(result)) {
			// A non-empty result is re-cached even when it was just read from the cache.
			cacheNewsAction
					.cacheJson("weather", result);
			WeatherModelList weatherModelList = GsonTools.getObject(result,
					WeatherModelList.class);
			if (weatherModelList != null
					&& success(weatherModelList.getStatus())) {
				return weatherModelList.getData();
			}
		}
		return null;
	}

	/**
	 * 提交反馈意见
	 * 
	 * @param content
	 * @param phone
	 * @return
	 */
	public static StatusModel subimitSuggess(String content, String phone) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "user/feedback";

		addParam(params, "content", content);
		// The phone value is sent under the field name "linkMethod".
		addParam(params, "linkMethod", phone);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 启动图片
	 * 
	 * @param platform
	 * @return
	 */
	public static StartImgModel getStartImage(int platform) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "general/GetSplash";

		// The platform number is sent as decimal text, so 1 becomes "1".
		addParam(params, "platform", platform + "");
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StartImgModeList startImgModeList = GsonTools.getObject(result,
					StartImgModeList.class);

			if (startImgModeList != null
					&& success(startImgModeList.getStatus())) {

				return startImgModeList.getData();
			}
		}
		return null;
	}

	/**
	 * 检查更新
	 * 
	 * @return
	 */
	public static UpdateApkVerinfo updateApp() {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "general/GetVerInfo";
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			
			UpdateAppModel updateAppListEntity = GsonTools.getObject(result,
					UpdateAppModel.class);
			if (updateAppListEntity != null) {
				String status = updateAppListEntity.getStatus();
				// Same empty-to-"0" rule as success(), repeated here because this endpoint uses
				// different status codes.
				if (TextUtils.isEmpty(status)) {
					status = "0";
				}
				try {
					int s = Integer.parseInt(status);
					// Either the new-version status or the no-new-version status returns the
					// version info. The status itself is not passed back, so both cases look the
					// same to the caller.
					if (s == TempHttpParams.STATE_HAS_NEW_VER || s== TempHttpParams.STATE_NO_NEW_VER) {
						UpdateApkVerinfo updateApkVerinfo = updateAppListEntity
								.getData();
						if (updateApkVerinfo != null) {
							return updateApkVerinfo;
						}
					}
				} catch (NumberFormatException e) {
					// Non-numeric status text prints the trace and falls through to null.
					e.printStackTrace();
				}

			}
		}
		return null;
	}

	/**
	 * 获取民意调查列表
	 * 
	 * @param pageNo
	 * @return
	 */
	public static List<OpinionModel> getOpinionModeList(int pageNo, String key) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "answer/getlist";
		// The page size is fixed at 15 items per page.
		addParam(params, "pageNo", pageNo + "");

		addParam(params, "pageSize", "" + 15);
		// A null or empty key is left out of the request instead of being sent blank.
		if (!TextUtils.isEmpty(key)) {
			addParam(params, "key", key);
		}
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			OpinionsModelList opinionsModelList = GsonTools.getObject(result,
					OpinionsModelList.class);
			if (opinionsModelList != null
					&& success(opinionsModelList.getStatus())) {

				return opinionsModelList.getData();
			}
		}
		return null;
	}

	/**
	 * 提交新的信息请求
	 * 
	 * @param content
	 * @return
	 */
	public static StatusModel submitRequest(String content) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "answer/saveanswer";
		// Posts only the content; the result is returned unchecked.
		addParam(params, "content", content);
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}

	/**
	 * 详情
	 * 
	 * @param id
	 * @return
	 */
	public static OpinionReply getOpinionDetail(int id) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "answer/getdetail";

		addParam(params, "id", id + "");
		// The reply page size is fixed at 10.
		addParam(params, "pageSize", "" + 10);

		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			OpinionsReplyModel opinionsReplyModel = GsonTools.getObject(result,
					OpinionsReplyModel.class);
			if (opinionsReplyModel != null
					&& success(opinionsReplyModel.getStatus())) {

				return opinionsReplyModel.getData();
			}
		}
		return null;
	}
	/*
	 * 搜索结果
	 */
	public static List<NewsModel> getSearchResult(
			HashMap<String, Object> requestParams) {
		List<NewsModel> list = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// A null or empty map returns null without posting; this search reader never uses the
		// cache.
		if (requestParams == null || requestParams.size() == 0) {
			return list;
		}
		String url = "";
		if (requestParams.get("action") != null) {
			url = TempHttpParams.appConfing[0]
					+ requestParams.get("action");
		}
		if (requestParams.get("pageNo") != null) {
			addParam(params, "pageNo", "" + requestParams.get("pageNo"));
		}
		if (requestParams.get("key") != null) {
			addParam(params, "key", "" + requestParams.get("key"));
		}
		if (requestParams.get("pageSize") != null) {
			addParam(params, "pageSize", "" + requestParams.get("pageSize"));
		}

		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			NewsSearchModelList newsSearchModelList = GsonTools.getObject(
					result, NewsSearchModelList.class);
			if (newsSearchModelList != null
					&& success(newsSearchModelList.getStatus())) {
				list = newsSearchModelList.getData();
			}
		}
		return list;
	}

	/**
	 * 网络民意访问
	 * 
	 * @param data
	 * @return
	 */
	public static Object requestWebData(RequestpPara data) {
		String url = TempHttpParams.appConfing[0];
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Every map entry, including "action", is posted as a form field, and "action" is also
		// appended to the URL. For example, {action: "answer/getlist", pageNo: 1} posts action and
		// pageNo to the base URL plus "answer/getlist". Field order follows the map's key
		// iteration.
		Set keys = data.getPara().keySet();
		Iterator<String> iterator = keys.iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (key.equals("action")) {
				url += data.getPara().get(key);
			}
			addParam(params, key, "" + data.getPara().get(key));

		}

		// result holds either null or a String until the parse step. This method never writes to
		// the cache; offline it reads the key the caller supplies.
		Object result = null;
		if (UIApplication.application.isHasNetWork()) {
			result = httpPostHelper.doPost(params, url);
			if (data.isCache) {
			}
		} else {
			result = cacheNewsAction.getCacheJson(data.getCacheKey());
		}

		// The cast is to String because only doPost or getCacheJson results reach this point.
		if (!TextUtils.isEmpty((String) result)) {
			try {
				// A reply without an integer "status" field throws JSONException, which is caught,
				// and the method returns null.
				JSONObject json = new JSONObject((String) result);
				// 状态成功且无需单独解析时转为目标对象，否则返回原始字符串
				if (json.getInt("status") == TempHttpParams.STATE_SUCCESS && !data.isIndepenAnalysis) {
					result = (Object) GsonTools.getObject((String) result,
							data.getTargetClass());
				}
				// The return value is the parsed target object on success; otherwise it is the raw
				// JSON string, or null if Gson gives null. Callers must check its type.
				return result;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 获取提问列表
	 * 
	 * @param requestParams
	 * @return
	 */
	public static QuestionModelList getQuestionModelList(
			HashMap<String, Object> requestParams) {
		QuestionModelList questionModelList = null;
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "NetWork/GetList";
		// A null or empty map skips the request and returns null; the endpoint is fixed and is not
		// taken from the map.
		if (requestParams != null && requestParams.size() != 0) {
			if (requestParams.get("pageNo") != null) {
				addParam(params, "pageNo", "" + requestParams.get("pageNo"));
			}
			if (requestParams.get("uid") != null) {
				addParam(params, "uid", "" + requestParams.get("uid"));
			}
			if (requestParams.get("pageSize") != null) {
				addParam(params, "pageSize", "" + requestParams.get("pageSize"));
			}

			String result = httpPostHelper.doPost(params, url);
			if (!TextUtils.isEmpty(result)) {
				// The wrapper is returned without a status check.
				questionModelList = GsonTools.getObject(result,
						QuestionModelList.class);
			}
		}
		return questionModelList;
	}

	/**
	 * 获取人大政协树形结构的图表、类名
	 * 
	 * @return
	 */
	public static AskPeopleTreeList getAskPeopleTree() {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0]
				+ "NetWork/GetTypeList";
		String result;
		CacheJsonAction cacheNewsAction = new CacheJsonAction();
		// The age check reads a file in the cache JSON directory named like the cache key used
		// below, "NetWorkGetTypeList".
		File jsonFile = new File(FilePathUtil.getInstance().getCacheJsonDir()
				+ "NetWork/GetTypeList".replaceAll("/", ""));
		// 有网络且缓存不存在或已超过10秒时重新请求，否则读缓存
		if (UIApplication.application.isHasNetWork()
				&& (!jsonFile.exists() || System.currentTimeMillis()
						- jsonFile.lastModified() >= 10000)) {
			// For example, a file modified 4000 ms ago means the cache is read, while one modified
			// 12000 ms ago means a fresh post. A new reply is cached only when it is non-empty.
			result = httpPostHelper.doPost(params, url);
			if (!TextUtils.isEmpty(result)) {
				cacheNewsAction.cacheJson("NetWork/GetTypeList".replaceAll(
						"/", ""), result);
			}
		} else {
			result = cacheNewsAction.getCacheJson("NetWork/GetTypeList"
					.replaceAll("/", ""));
		}
		// If a fresh post returns nothing, the cache is not consulted and null is returned.
		if (!TextUtils.isEmpty(result)) {
			return GsonTools.getObject(result,
					AskPeopleTreeList.class);
		}

		return null;
	}

	/**
	 * 提交网络民意建言
	 * 
	 * @param requestParams
	 * @return
	 */
	public static StatusModel subimitsPolitics(
			HashMap<String, Object> requestParams) {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String url = TempHttpParams.appConfing[0] + "NetWork/SaveAnswer";

		// Posts every map entry under its own name. A null value is sent as the text "null"
		// because of the "" + concatenation. requestParams must be non-null.
		Set keys = requestParams.keySet();
		Iterator<String> iterator = keys.iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			addParam(params, key, "" + requestParams.get(key));
		}
		String result = httpPostHelper.doPost(params, url);
		if (!TextUtils.isEmpty(result)) {
			StatusModel statusEntity = GsonTools.getObject(result,
					StatusModel.class);
			return statusEntity;
		}
		return null;
	}
	

}
