/*
 * Shows the local channel list in an ExpandableListView filled by LocalAction, and reacts to taps
 * on child entries. An entry whose isTurn is 0 switches the app to that entry's server
 * configuration. Any other value is passed to UtilsMethod.skipMethod with the entry's Android
 * bundle and store URL. Switching fetches GetServerParamShift for the entry's appSign in a
 * background action and writes the result into TempHttpParams.appConfing and
 * UIApplication.skinIndex, as the startup screen does. It then stores a home title, sets
 * UIMainApplication.isChangeApp and finishes this activity on the UI thread.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.action.LocalAction;
import net.dravator.main.adapter.LocalAdapter;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.HttpParams;
import net.dravator.main.entitiy.LocalAppEntity;
import net.dravator.main.entitiy.LocalItemEntity;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.InitListEntity;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.UtilsMethod;

import org.apache.http.message.BasicNameValuePair;

/**
 * 地方频道
 */

public class LocalActivity extends BaseActivity implements
		ExpandableListView.OnChildClickListener {

	private ExpandableListView listView;
	private LocalAdapter adapter;
	private LocalAction action;
	/**
	 * Created after the first load has been started; the load listener cancels it when the result
	 * arrives.
	 */
	ProgressDialog dialog;

	/**
	 * Assigned in changeData right after the switch action is started; the action reads it when
	 * saving "homeTitle".
	 */
	private String appName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_local);
		initView();
		initNotDataView();
		showLeftButton("地方中心", R.xml.white_back_click);
// An optional "title" extra replaces the default header text.
if (getIntent().getExtras() != null) {
		String title=getIntent().getExtras().getString("title");
		showLeftButton(title, R.xml.white_back_click);
		}
		listView = (ExpandableListView) findViewById(R.id.listView);

		adapter = new LocalAdapter(this);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		listView.setOnItemClickListener(this);
		
		listView.getExpandableListPosition(0);
		
		action = new LocalAction(LocalActivity.this);
		action.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				listView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPostExecute() {
				dialog.cancel();

				// The "no data" view is hidden only when the load returns a non-null list.
				Object object = action.getData();
				if (object != null) {
					ArrayList<LocalItemEntity> models = (ArrayList<LocalItemEntity>) object;
					adapter.addAll(models, true);
					uiNotDataView.gone();
				}
			}
		});
		action.execute(true);
		
		dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		dialog.setMessage("数据请求中……");
		dialog.setProgress(59);
		dialog.setIndeterminate(false);// 设置进度条是否为不明确
		dialog.setCancelable(true);// 设置进度条是否可以按退回键取消

		listView.setOnChildClickListener(this);
	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		// Reloads through the same action, passing BaseActivity's isRefresh flag.
		action.execute(isRefresh);
	}

	/**
	 * Appends the package name to a market details URI; if no activity can open it, a toast
	 * reports the failure.
	 */
	private void downLoadFromMarket(String pakName) {
		Uri uri = Uri.parse("market://details?id=" + pakName);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(it);
		} catch (Exception e) {
			ToastView.showToast("打开应用市场失败");
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		LocalAppEntity entity = (LocalAppEntity) adapter.getChild(
				groupPosition, childPosition);
		// A configuration switch happens only with a network connection; without one the tap does
		// nothing.
		if (entity.getIsTurn() == 0) {
			if(UIApplication.getInstance().isNetworkConnected()){
				changeData(entity);
			}
		} else {
			doTurn(entity);
		}
		// Returning false leaves the click unconsumed for the list view.
		return false;
	}

	private void doTurn(LocalAppEntity entity) {
		UtilsMethod.skipMethod(LocalActivity.this,entity.getBundleAndroid(),entity.getAndroidStoreUrl());
	}

	private void changeData(final LocalAppEntity entity) {
		new BaseAction(LocalActivity.this) {

			@Override
			protected void doInbackground() {
				// Same request shape as the startup fetch but with the "Shift" endpoint and the
				// tapped entry's appSign.
				String url = HttpParams.ACTION_CONFIG_INIT
						+ "/Main/GetServerParamShift?appSign="
						+ entity.getAppSign();
				ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				String result = HttpPostHeader.getInstance().doPost(params, url);
				InitListEntity entitys = GsonTools.getObject(result,
						InitListEntity.class);
				// A failed parse or missing data skips every update, so the activity stays open
				// and the current configuration remains.
				InitEntity init = entitys != null ? entitys.getData() : null;
				if (init != null) {
				
					// Saves the tapped entry's name as the home title, replacing the app-name
					// title stored at startup.
					SharedPreferencesBase.getInstance(context).saveParams(
							"homeTitle", appName);
					if(TextUtils.isEmpty(init.getAppColor()+"")){
						init.setAppColor(1);
					}
					UIApplication.skinIndex = init.getAppColor();
					// 天气城市代码
					if (!TextUtils.isEmpty(init.getWeatherCityCode())) {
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
					// Slot 15 is filled only here; the startup parser does not set it.
					if (!TextUtils.isEmpty(init.getIcskey())) {
						TempHttpParams.appConfing[15] = init
						.getIcskey();
					}

					// Set only after a successful parse, just before the page closes.
					UIMainApplication.isChangeApp = true;
					System.gc();
					// 在主线程关闭当前页面
					((Activity) context).runOnUiThread(new Runnable() {
						public void run() {
							((Activity) context).finish();
						}
					});
				}

			}
		}.execute(true);
		// Read later by the background action for the home title.
		appName = entity.getAppName();

	}
}
