/*
 * Helpers for app-wide state and fire-and-forget server calls. Read state for a news item lives in
 * SharedPreferences under "read"+id; read writes it and hasRead checks it to colour titles.
 * setInitInfo copies server init data into UIApplication.skinIndex and the static
 * TempHttpParams.appConfing slots. The share and collection posts build their URL from slot 0, so
 * whatever setInitInfo last stored there decides where those requests go. Share posts run through
 * BaseAction and toast the server's message, and WeChat shares pass through a static toggle shared
 * by both share methods.
 */
package net.dravator.temp.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.update.DownLoadApk;

import org.apache.http.message.BasicNameValuePair;

public class UtilsMethod {

	/**
	 * The stored value is the id itself and the default is "0". For id 57 the key is "read57", and
	 * a match means "57" was saved, which gives grey #666666 instead of #121212.
	 */
	public static void hasRead(TextView tv, int newsId) {// 判断是否已经读过此条资讯
		String id = SharedPreferencesBase.getInstance(UIApplication.application).getStrParams("read" + newsId, "0");
		if (id.equals(newsId + "")) {
			tv.setTextColor(Color.parseColor("#666666"));
		} else {
			tv.setTextColor(Color.parseColor("#121212"));
		}
	}

	/**
	 * Saves the id as its own value so hasRead can compare the two. Repeated calls just overwrite
	 * the same key.
	 */
	public static void read(int newsId) {// 点击一条资讯
		SharedPreferencesBase.getInstance(UIApplication.application).saveParams("read" + newsId, newsId + "");
	}

	@SuppressWarnings("deprecation")
	public static void setInitInfo(InitEntity initInfo) {

		if (TextUtils.isEmpty(initInfo.getAppColor() + ""))
			initInfo.setAppColor(1);

		// Copied without any range check into the static UIApplication.skinIndex.
		UIApplication.skinIndex = initInfo.getAppColor();

		// Each field below replaces its appConfing slot only when non-empty, so a blank value
		// keeps whatever the slot held before.
		if (!TextUtils.isEmpty(initInfo.getWeatherCityCode()))
			TempHttpParams.appConfing[2] = initInfo.getWeatherCityCode();

		if (!TextUtils.isEmpty(initInfo.getAppId() + ""))
			TempHttpParams.appConfing[1] = initInfo.getAppId() + "";

		// A slash is appended because callers concatenate paths directly, so "other/setshare"
		// becomes base/other/setshare.
		if (!TextUtils.isEmpty(initInfo.getUrlInterface()))
			TempHttpParams.appConfing[0] = initInfo.getUrlInterface() + "/";

		if (!TextUtils.isEmpty(initInfo.getBaiduMapKey()))
			TempHttpParams.appConfing[3] = initInfo.getBaiduMapKey();

		if (!TextUtils.isEmpty(initInfo.getUrlDownload()))
			TempHttpParams.appConfing[4] = initInfo.getUrlDownload();

		if (!TextUtils.isEmpty(initInfo.getWeiXinAppId()))
			TempHttpParams.appConfing[5] = initInfo.getWeiXinAppId();

		// Unlike its neighbours, slot 8 is assigned unconditionally, so an empty or null value
		// from the server overwrites it.
		TempHttpParams.appConfing[8] = initInfo.getUrlSinaWeiBo();

		if (!TextUtils.isEmpty(initInfo.getUrlRegistr()))
			TempHttpParams.appConfing[10] = initInfo.getUrlRegistr();

		if (!TextUtils.isEmpty(initInfo.getZgwsSiteId()))
			TempHttpParams.appConfing[11] = initInfo.getZgwsSiteId();

		if (!TextUtils.isEmpty(initInfo.getUrlAbout()))
			TempHttpParams.appConfing[12] = initInfo.getUrlAbout();

		if (!TextUtils.isEmpty(initInfo.getRegistrType()))
			TempHttpParams.appConfing[13] = initInfo.getRegistrType();
	}

	public static void skipMethod(Context ctx, String packetName, String skipUrl) {
		// Trimming requires skipUrl to be non-null.
		skipUrl = skipUrl.trim();
		// A non-null launch intent means the package is installed. Another app is started, while
		// this app's own package only gets a toast. If it is not installed, the APK is downloaded
		// from skipUrl, or nothing happens when skipUrl is blank.
		Intent intentApp = ctx.getPackageManager().getLaunchIntentForPackage(packetName);
		if (intentApp != null) {
			if (!ctx.getPackageName().equals(packetName)) {
				ctx.startActivity(intentApp);
			} else {
				ToastView.showToast("亲,您已经在当前应用中！");
			}
		} else {
			if (!TextUtils.isEmpty(skipUrl))
				DownLoadApk.downloadApk(skipUrl, ctx);
		}
	}
	
	// Toggled by WeChat shares so only every other WeChat callback is logged
	static int weixinShareToggle = 0;

	public static void submitShareLog_shuangliu(final Context ctx, final String id,final String channel) {

		// The response is parsed into a StatusModel and passed to update, and onPostExecute reads
		// it back through getData to toast its message. A parse error is swallowed, so no model is
		// passed on.
		final BaseAction baseAction = new BaseAction(ctx) {
			@Override
			protected void doInbackground() {

				String url = TempHttpParams.appConfing[0] + "other/setshare";

				Log.i("shuangliu", "url="+url);
				
				ArrayList<BasicNameValuePair> traget = new ArrayList<BasicNameValuePair>();
				traget.add(new BasicNameValuePair("newsId", id));
				traget.add(new BasicNameValuePair("channel", channel + ""));
				String datas = HttpPostHeader.getInstance().doPost(traget, url);

				// This only logs when doPost returned text; the parsing below runs either way.
				if (datas instanceof String) {
					Log.i("shuangliu", "share result="+datas);
				}
				try {
					Gson gson = new Gson();
					update(gson.fromJson(datas, StatusModel.class));
				} catch (Exception e) {
				}
			};
		};

		baseAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object data = baseAction.getData();
				if (data != null) {
					StatusModel sm = (StatusModel) data;
					ToastView.showToast(sm.getMsg());
				}

			}
		});
		
    	// At 0 the request runs and the toggle becomes 1; at 1 nothing is sent and it resets to 0.
    	// So WeChat calls 1, 3 and 5 are posted, while other channels always post and leave the
    	// toggle alone.
    	if(channel.equals(SHARE_MEDIA.WEIXIN.name())){
    		if(weixinShareToggle==0){
    			weixinShareToggle++;
    			baseAction.execute(true);
    		}else{
	    		weixinShareToggle=0;
    		}
    	}
    	else
	    	baseAction.execute(true);

	}
	
	public static void submitShareLog(final Context ctx, final String id, final String channel) {

		final BaseAction baseAction_ = new BaseAction(ctx) {
			@Override
			protected void doInbackground() {

				// This path differs only in letter case from the one in submitShareLog_shuangliu.
				// Here the response is parsed only when non-null, and nothing is logged.
				String url = TempHttpParams.appConfing[0] + "Other/SetShare";

				ArrayList<BasicNameValuePair> traget = new ArrayList<BasicNameValuePair>();
				traget.add(new BasicNameValuePair("newsId", id));
				traget.add(new BasicNameValuePair("channel", channel + ""));
				String datas = HttpPostHeader.getInstance().doPost(traget, url);

				if (datas instanceof String) {
					try {
						Gson gson = new Gson();
						update(gson.fromJson(datas, StatusModel.class));
					} catch (Exception e) {
					}
				}
			};
		};

		baseAction_.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object data = baseAction_.getData();
				if (data != null) {
					StatusModel sm = (StatusModel) data;
					ToastView.showToast(sm.getMsg());
				}

			}
		});

	    	// The toggle is shared with submitShareLog_shuangliu, so a WeChat share through one
	    	// method can suppress the next WeChat share through the other.
	    	if(channel.equals(SHARE_MEDIA.WEIXIN.name())){
	    		if(weixinShareToggle==0){
	    			weixinShareToggle++;
	    			baseAction_.execute(true);
	    		}else{
	    			weixinShareToggle=0;
	    		}
	    	}
	    	else
	    		baseAction_.execute(true);

	}

	/**
	 * Posts the newsId to the collection endpoint and only prints the reply. No task listener is
	 * attached, so the user sees no result.
	 */
	public static void submitCollectLog(final Context ctx, final String id) {

		BaseAction baseAction_ = new BaseAction(ctx) {
			@Override
			protected void doInbackground() {

				String url = TempHttpParams.appConfing[0] + "other/setcollection";

				ArrayList<BasicNameValuePair> traget = new ArrayList<BasicNameValuePair>();
				traget.add(new BasicNameValuePair("newsId", id));
				String datas = HttpPostHeader.getInstance().doPost(traget, url);

				System.out.println(datas + "");

			};
		};
		baseAction_.execute(true);
	}

}
