/*
 * Startup screen that clears application parameters, hands push launches to
 * PushSkipToActivityUtil, records an entry event and then loads app configuration. On a normal
 * launch a background action fetches server parameters, caches the response under "initInfo" and
 * applies it through setData. When the request returns nothing, it applies the cached copy instead
 * and clears the cached JSON directory. On a push launch it runs Appconfig.initConfig
 * reflectively, only if the app is not already open. Results go into shared global state,
 * TempHttpParams.appConfing and UIApplication.skinIndex, which other screens read.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.InitListEntity;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.CacheFileUtils;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.push.PushSkipToActivityUtil;

import org.apache.http.message.BasicNameValuePair;

/**
 * 加载界面
 */
public class LoadActivity extends Activity {
	private BaseAction initAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cleared first, so the push hand-off and the configuration load start from reset
		// parameters.
		UIApplication.application.clearParam();
		// 推送的跳转方法
		PushSkipToActivityUtil.skipToActivity(this);

		BeHaviorUtils.customEventStatistics(LoadActivity.this,"","024","进入客户端");
		initAction = new BaseAction(LoadActivity.this) {

			@Override
			protected void doInbackground() {
				// 判断有没有APPSING字段，没有则取包名最后一段
				String appSign = "";
				// Uses HttpParams.APPSING if that static field is non-null. Otherwise it takes the
				// text after the last dot of the package name, e.g. "com.example.app" gives "app".
				if (Reflection.getStaticProperty(
						"net.dravator.main.common.HttpParams", "APPSING") != null) {
					appSign = ""
							+ Reflection.getStaticProperty(
									"net.dravator.main.common.HttpParams",
									"APPSING");
				} else {
					appSign = UIMainApplication
							.getInstance()
							.getPackageName()
							.substring(
									UIMainApplication.getInstance()
											.getPackageName()
											.lastIndexOf(".") + 1,
									UIMainApplication.getInstance()
											.getPackageName().length());
				}
				// Built as ACTION_CONFIG_INIT + "/Main/GetServerParam?appSign=" + appSign and
				// posted with an empty parameter list.
				String url = Reflection
						.getStaticProperty(
								"net.dravator.main.common.HttpParams",
								"ACTION_CONFIG_INIT")
						+ "/Main/GetServerParam?appSign=" + appSign;
				ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				String result = HttpPostHeader.getInstance().doPost(params, url);
				// Read before the new response overwrites it, so the fallback branch uses the
				// previous successful response.
				String initInfo = SharedPreferencesBase.getInstance(LoadActivity.this).getStrParams("initInfo", "");
				if (!TextUtils.isEmpty(result)) {
					SharedPreferencesBase.getInstance(context).saveParams(
							"initInfo", result);
					LoadActivity.this.setData(result);
				} else {
					if (!TextUtils.isEmpty(initInfo)) {
						LoadActivity.this.setData(initInfo);
					}
					
					// Runs after setData in this branch, so the static SKIN_INDEX replaces any
					// colour taken from the cached response. It also applies when there is no
					// cache.
					UIApplication.skinIndex = (Integer) Reflection
							.getStaticProperty(
									"net.dravator.main.common.HttpParams",
									"SKIN_INDEX");
					//清空缓存的json
					CacheFileUtils.ClearCache(FilePathUtil.getInstance().getCacheJsonDir());
					
					
				}			
				// Stored on both the online and the fallback path.
				SharedPreferencesBase.getInstance(LoadActivity.this).saveParams("homeTitle", LoadActivity.this.getResources().getString(R.string.app_name));
		
			}

		};
		// A "push" extra of true skips the server request entirely.
		Boolean push = getIntent().getBooleanExtra("push", false);
		if (!push) {
			initAction.execute(true);
		} else {
			if (!UIApplication.application.isHasOpenApp()) {
				try {
					Class<?> mclass = Class
							.forName("net.dravator.main.common.Appconfig");
					Method minit = mclass.getMethod("initConfig",
							new Class[] { Context.class });
					// Any reflection failure is only printed; the skin index and home title below
					// are still set.
					minit.invoke(mclass, new Object[] { this });
				} catch (Exception e) {
					e.printStackTrace();
				}
				UIApplication.skinIndex = (Integer) Reflection
						.getStaticProperty(
								"net.dravator.main.common.HttpParams",
								"SKIN_INDEX");
				SharedPreferencesBase.getInstance(this).saveParams("homeTitle", getResources().getString(R.string.app_name));
			}
		}

	}
	/**
	 * 解析设置数据
	 */
	private void setData(String result){
		// Parses the JSON into InitListEntity; a failed parse or a null data object changes
		// nothing.
		InitListEntity entitys = GsonTools.getObject(result,
				InitListEntity.class);
		if (entitys != null) {
			InitEntity init = entitys.getData();
			if (init != null) {
				if(TextUtils.isEmpty(init.getAppColor()+"")){
					init.setAppColor(1);
				}
				UIApplication.skinIndex = init.getAppColor();
				// 天气城市代码
				if (!TextUtils.isEmpty(init.getWeatherCityCode())) {
					// Each appConfing slot is overwritten only when the server value is non-empty,
					// so missing fields keep earlier values. Slots used: 0 interface, 1 app id, 2
					// weather city, 3 Baidu key, 4 download, 5 WeChat id, 8 Weibo, 10 registration
					// URL, 11 site id, 12 about, 13 registration type.
					TempHttpParams.appConfing[2] = init
							.getWeatherCityCode();
				}

				// appid
				if (!TextUtils.isEmpty(init.getAppId() + "")) {
					TempHttpParams.appConfing[1] = init.getAppId()
							+ "";
				}
				
				// 接口
				if (!TextUtils.isEmpty(init.getUrlInterface())) {
					// A trailing slash is appended, e.g. "api" becomes "api/".
					TempHttpParams.appConfing[0] = init
							.getUrlInterface() + "/";
				}

				// 百度key
				if (!TextUtils.isEmpty(init.getBaiduMapKey())) {
					TempHttpParams.appConfing[3] = init
							.getBaiduMapKey();
				}
				// 下载地址
				if (!TextUtils.isEmpty(init.getUrlDownload())) {
					TempHttpParams.appConfing[4] = init
							.getUrlDownload();
				}

				// wx key
				if (!TextUtils.isEmpty(init.getWeiXinAppId())) {
					TempHttpParams.appConfing[5] = init
							.getWeiXinAppId();
				}
				// 分享-微博
				if (!TextUtils.isEmpty(init.getUrlSinaWeiBo())) {
					TempHttpParams.appConfing[8] = init
							.getUrlSinaWeiBo();
				}
				// 注册地址
				if (!TextUtils.isEmpty(init.getUrlRegistr())) {
					TempHttpParams.appConfing[10] = init
							.getUrlRegistr();
				}
				// 站点id
				if (!TextUtils.isEmpty(init.getZgwsSiteId())) {
					TempHttpParams.appConfing[11] = init
							.getZgwsSiteId();
				}
				// 关于接口
				if (!TextUtils.isEmpty(init.getUrlAbout())) {
					TempHttpParams.appConfing[12] = init
							.getUrlAbout();
				}
				// 注册类型
				if (!TextUtils.isEmpty(init.getRegistrType())) {
					TempHttpParams.appConfing[13] = init
							.getRegistrType();
				}
			
			}
		}
	}
}
