/*
 * Launch screen that fetches server configuration at startup unless it was opened from a push
 * message. In the normal path an anonymous BaseAction builds the config URL from values read by
 * reflection from HttpParams and posts to it. It then either stores and applies the returned JSON
 * through setData, or falls back to the configured skin index and clears the JSON cache. In the
 * push path no request is made; if the app is not already open, it runs Appconfig.initConfig by
 * reflection and applies the same skin and title defaults. The normal path always, and the push
 * path when the app is not yet open, store the app name under homeTitle.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.InitListEntity;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.CacheFileUtils;
import net.dravator.temp.help.FilePathUtil;
import net.dravator.temp.help.UtilsMethod;
import net.dravator.temp.push.PushSkipToActivityUtil;

import org.apache.http.message.BasicNameValuePair;

/**
 * 起始加载页

 */
public class LoadActivity extends Activity { 
	
	private BaseAction initAction ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//判断是否是推送过来的，推送的不加载
		PushSkipToActivityUtil.skipToActivity(this);
		//统计进入客户端
		BeHaviorUtils.customEventStatistics(this, "", "024", "进入客户端");
		final String packs = UIApplication.getInstance().getPackageName();
		initAction = new BaseAction(this){
			@Override
			protected void doInbackground() {
				String data = ""; 
				//取配置的应用标识，没有则取包名最后一段
				String appSign =   "";
				if(null!=Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "APPSING"))
					appSign = 	appSign+	Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "APPSING") ;
				else
					appSign =  packs.substring(packs.lastIndexOf(".")+1, packs.length());
				String url =	Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "ACTION_CONFIG_INIT")+"/Main/GetServerParam?appSign="+appSign;
				ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				// The POST carries an empty parameter list; the only input sent is the appSign
				// query parameter.
				data = HttpPostHeader.getInstance().doPost(params, url);
				SharedPreferencesBase.getInstance(LoadActivity.this).getStrParams("initInfo", "");
				if (!TextUtils.isEmpty(data)) {
					// Only a non-empty response replaces the stored initInfo, so an empty reply
					// keeps the previously saved value.
					SharedPreferencesBase.getInstance(context).saveParams("initInfo", data);
					LoadActivity.this.setData(data);
				}else{
					// With no response, the skin index comes from the HttpParams constant instead
					// of from server data.
					UIApplication.skinIndex=(Integer)Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "SKIN_INDEX");
					//清空缓存
					CacheFileUtils.ClearCache(FilePathUtil.getInstance().getCacheJsonDir());
				}  
				SharedPreferencesBase.getInstance(LoadActivity.this).saveParams("homeTitle", LoadActivity.this.getResources().getString(R.string.app_name));

			}
		};
		{ 
			// A push launch skips the network request entirely.
			Boolean push = getIntent().getBooleanExtra("push",false);
			if(!push){
				initAction.execute(true); 
			}else{
				if(!UIApplication.application.isHasOpenApp()){
					// Any failure to find or invoke initConfig is printed and ignored, so startup
					// still sets the skin index and title.
					try {
						Class jncal =   Class.forName("net.dravator.main.common.Appconfig");
						Method m = jncal.getMethod("initConfig",Context.class);
						m.invoke(jncal,LoadActivity.this);
					} catch (Exception e) {
						e.printStackTrace();
					}   
					UIApplication.skinIndex=(Integer)Reflection.getStaticProperty("net.dravator.main.common.HttpParams", "SKIN_INDEX");
					SharedPreferencesBase.getInstance(LoadActivity.this).saveParams("homeTitle", LoadActivity.this.getResources().getString(R.string.app_name));
				}
			}
		}
	}
	
	
	/**
	 * Each step stops silently on empty text, a failed parse or an absent data object, and
	 * setInitInfo is then not called.
	 */
	private void setData(String result) {
		if (!TextUtils.isEmpty(result)) {
			InitListEntity entitys = GsonTools.getObject(result,InitListEntity.class);
			if (entitys != null) {
				InitEntity init = entitys.getData();
				if (init != null) {
					UtilsMethod.setInitInfo(init);
				}
			}
		}
	}
 
 
	 
}
