/*
 * Settings screen: one click handler serves all nine image buttons, opening login or password
 * change, feedback, about, the guide, sharing and the update check, and it also toggles push
 * acceptance and clears the cache. Cache size is computed by a background action when the screen
 * opens and shown in megabytes, and clearing runs a second action that locks every button until it
 * finishes. Login state is read from the application's user model on each resume and after logout,
 * and it drives the login label, the exit button and the bind row. Logout wipes the analytics
 * identity and the stored user fields, then broadcasts a user-change intent.
 */
package net.dravator.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.HttpParams;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.CacheAction;
import net.dravator.temp.action.CacheSizeAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.activity.SuggessActivity;
import net.dravator.temp.activity.UpdatePasswordActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.PackageUtil;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.help.ShareUtil;
import net.dravator.temp.help.Utils;
import net.dravator.temp.push.PushAcceptMsg;
import net.dravator.temp.update.UpdateApkVerUtil;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UIExitUserView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private ImageButton itbnLogin;
	private ImageButton itbnSuggess;
	private ImageButton itbnUpdateVer;
	private ImageButton itbnShare;
	private ImageButton itbnAbout;
	private ImageButton itbnYinDao;
	private ImageButton ibtnPush;
	private ImageButton ibtnExitUser;

	private TextView tvCacheSize; // 缓存大小
	private TextView tvAppVer; // 应用版本
	private TextView tvUserName; // 用户

	private UIAlertView alertView;
	private ScrollView scrollView;
	private CacheAction cacheAction;
	private CacheSizeAction cacheSizeAction;
	private ImageButton itbnClearCache;
	private UpdateApkVerUtil updateApkVerUtil;
	private PushAcceptMsg pushAcceptMsg;
	/**
	 * Row that settingLogState hides for a third-party login and shows in every other case,
	 * including when no one is logged in.
	 */
	private RelativeLayout llBindOs;
	/**
	 * Confirmation view opened by the exit button; its exit callback performs the actual logout.
	 */
	private UIExitUserView exitUserView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.setting_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		this.showLeftButton("设 置", R.xml.white_back_click);

		this.initWdiget();
		
		// Must run after initWdiget, because scrollView is only assigned there and would still be
		// null before it.
		this.initGestureEvent(scrollView, this);
	}

	public void initWdiget() {
		exitUserView = (UIExitUserView) this.findViewById(R.id.exitUserView);
		exitUserView.setExitUserListener(new UIExitUserView.IExitUserListener() {

			//退出事件
			@Override
			public void exit() {
				// The logout event is logged with the stored user id before removeUserId below
				// wipes it, so this order has to stay.
				AnalyticsAgent.setUserId(SettingActivity.this, null);
				AnalyticsAgent.setUserName(SettingActivity.this, null);
				BeHaviorUtils.customEventStatistics(SettingActivity.this,
						new StringBuilder().append(SharedPreferencesDao
								.getUserId(SettingActivity.this)).toString(),
						"016", "用户退出");
				// Clearing the in-memory model is what makes settingLogState below switch the
				// screen to the logged-out labels.
				UIApplication.application.setUserModel(null);
				SharedPreferencesDao.removeUserName(SettingActivity.this);
				SharedPreferencesDao.removeUserId(SettingActivity.this);
				SharedPreferencesDao.removeUserEmail(SettingActivity.this);
				SharedPreferencesDao.removeUserPhone(SettingActivity.this);
				SharedPreferencesDao.removeUserLevel(SettingActivity.this);
				SharedPreferencesDao.removeUserHead(SettingActivity.this);
				String packs = UIApplication.getInstance().getPackageName();
				// Takes the text after the last dot of the package name, so "com.example.app"
				// gives the action "userChangeapp"; with no dot, lastIndexOf returns -1 and the
				// whole name is used.
				String pack = packs.substring(packs.lastIndexOf(".") + 1,packs.length());
				sendBroadcast(new Intent("userChange" + pack));
				
				settingLogState();
				exitUserView.hiden();
			}
		});
		
		cacheSizeAction = new CacheSizeAction(this);
		cacheSizeAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// An empty result falls back to "0.00", so the label reads like "1.25M" or
				// "0.00M"; "0.00M" is exactly the text the clear-cache click checks to skip
				// clearing.
				String cacheSize = cacheSizeAction.getData().toString();
				if (TextUtils.isEmpty(cacheSize)) {
					cacheSize = "0.00";
				}
				tvCacheSize.setText(cacheSize + "M");
			}
		});
		cacheSizeAction.execute(true);

		tvCacheSize = (TextView) this.findViewById(R.id.tvCacheSize); // 显示缓存大小
		
		llBindOs = (RelativeLayout) this.findViewById(R.id.llBindOs); 

		ibtnPush = (ImageButton) this.findViewById(R.id.ibtnPush); // 推送消息
		ibtnPush.setOnClickListener(this);
		
		itbnLogin = (ImageButton) this.findViewById(R.id.itbnLogin); // 登录
		itbnLogin.setOnClickListener(this);

		itbnShare = (ImageButton) this.findViewById(R.id.itbnShare); // 分享
		itbnShare.setOnClickListener(this);

		itbnClearCache = (ImageButton) this.findViewById(R.id.itbnClearCache); // 清除缓存
		itbnClearCache.setOnClickListener(this);

		itbnUpdateVer = (ImageButton) this.findViewById(R.id.itbnUpdateVer); // 版本更新
		itbnUpdateVer.setOnClickListener(this);

		itbnSuggess = (ImageButton) this.findViewById(R.id.itbnSuggess); // 意见反馈
		itbnSuggess.setOnClickListener(this);

		itbnAbout = (ImageButton) this.findViewById(R.id.itbnAbout); // 关于
		itbnAbout.setOnClickListener(this);
		
		itbnYinDao = (ImageButton) this.findViewById(R.id.itbnYinDao); // 指引
		itbnYinDao.setOnClickListener(this);
		

		ibtnExitUser = (ImageButton) this.findViewById(R.id.ibtnExitUser); // 退出用户
		ibtnExitUser.setOnClickListener(this);

		scrollView = (ScrollView) this.findViewById(R.id.scrollView);
		tvAppVer = (TextView) this.findViewById(R.id.tvAppVer);
		// The label shows the installed versionName after "V ", for example "V 2.1".
		tvAppVer.setText("V " + PackageUtil.getPackageInfo().versionName);

		tvUserName = (TextView) this.findViewById(R.id.tvUserName);
		
		// Text color follows the current skin index, so it matches the home title color.
		this.tvUserName.setTextColor(getResources().getColor(Utils.getHomeTitleTxtColor(UIMainApplication.skinIndex)));

		updateApkVerUtil = new UpdateApkVerUtil();
		pushAcceptMsg = new PushAcceptMsg();
		// The push state is stored as a Boolean tag on the button, and onClick casts that tag to
		// toggle it, so the tag must be set here before any click.
		boolean b = pushAcceptMsg.isAcceptMsg(this);
		if (b) {
			ibtnPush.setBackgroundResource(R.drawable.push_on);
			ibtnPush.setTag(true);
		} else {
			ibtnPush.setBackgroundResource(R.drawable.push_off);
			ibtnPush.setTag(false);

		}

		alertView = (UIAlertView) this.findViewById(R.id.alertView);

		// Every button is disabled in onPreExecute and re-enabled in onPostExecute, so no other
		// action can start while the cache is cleared; the label is then reset to "0.00M".
		cacheAction = new CacheAction(this);
		cacheAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				SettingActivity.this.viewClickState(false);
				alertView.showProgress(R.string.clear_cache_progress);
			}

			@Override
			public void onPostExecute() {
				alertView.show(R.drawable.clear_finish, R.string.clear_cache_success);
				tvCacheSize.setText("0.00M");
				SettingActivity.this.viewClickState(true);
			}
		});
		

	}

	/**
	 * Switches clickability of all nine buttons together; used to lock the screen during cache
	 * clearing.
	 */
	public void viewClickState(boolean state) {
		ibtnPush.setClickable(state);
		itbnLogin.setClickable(state);
		itbnShare.setClickable(state);
		itbnClearCache.setClickable(state);
		itbnUpdateVer.setClickable(state);
		itbnSuggess.setClickable(state);
		itbnAbout.setClickable(state);
		itbnYinDao.setClickable(state);
		ibtnExitUser.setClickable(state);
	}

	/**
	 * With a user, the label shows the reset-password text and the exit button is visible; with no
	 * user, it shows the login text and the exit button is gone. The bind row is hidden only when
	 * a user exists and isThirdLog is true.
	 */
	public void settingLogState() {
		UserModel userEntity = UIApplication.application.getUserModel();
		if (userEntity != null) {
			 tvUserName.setText(R.string.reset_pwd);
			ibtnExitUser.setVisibility(View.VISIBLE);
			
		} else {
			ibtnExitUser.setVisibility(View.GONE);
			tvUserName.setText(R.string.login_label);
		}
		
		if(UIApplication.application.getUserModel() != null&&UIApplication.application.getUserModel().isThirdLog()){
			llBindOs.setVisibility(View.GONE);
		}else{
			llBindOs.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// The same button leads to login or password change, matching the label that
		// settingLogState set.
		if (v.getId() == R.id.itbnLogin) {
			if (UIApplication.application.getUserModel() == null) {
				LoginActivity.launcher(this);
			} else {
				launcher(this, UpdatePasswordActivity.class, null);
			}
		}else if (v.getId() == R.id.itbnSuggess) {
			SuggessActivity.launcher(this);
		} else if (v.getId() == R.id.itbnUpdateVer) {
 
			// The button is disabled and re-enabled after 1000 ms by a main-thread Handler, so
			// rapid taps start only one update check.
			itbnUpdateVer.setClickable(false);
			updateApkVerUtil.clickUpdateVerCheck(this);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					itbnUpdateVer.setClickable(true);
				}
			}, 1000);
			
		} else if (v.getId() == R.id.itbnShare) {
			ShareUtil.getStance(this).shareSoft();
		} else if (v.getId() == R.id.ibtnExitUser) {
			exitUserView.show();
			
		} else if (v.getId() == R.id.itbnAbout) {
			// Opens the about page in the web detail screen with sharing off and the isHide flag
			// on.
			Bundle exBundle = new Bundle();
			exBundle.putString("title", "关于我们");
			exBundle.putString("linkUrl", HttpParams.appConfing[12]);
			exBundle.putBoolean("isShare", false);
			exBundle.putBoolean("isHide", true);
			WapDetailActivity.launcher(this, WapDetailActivity.class, exBundle);
		} else if (v.getId() == R.id.ibtnPush) {
			// The tag set in initWdiget is flipped: true switches to the off image, stores false
			// and calls pushAccept(false); false does the reverse.
			boolean b = (Boolean) ibtnPush.getTag();
			if (b) {
				ibtnPush.setBackgroundResource(R.drawable.push_off);
			} else {
				ibtnPush.setBackgroundResource(R.drawable.push_on);
			}
			ibtnPush.setTag(!b);
			pushAcceptMsg.pushAccept(this, !b);
		} else if (v.getId() == R.id.itbnYinDao) {//指引
			Bundle exBundle = new Bundle();
			exBundle.putString("skipTag", "skipTag");
			launcher(this, NoviceGuideActivity.class, exBundle);

		} else if (v.getId() == R.id.itbnClearCache) { // 清除缓存
			// Case-insensitive match against "0.00M", the text both cache listeners produce for an
			// empty cache; a match only shows a message and skips the clearing action.
			String text = tvCacheSize.getText().toString();
			if ("0.00M".equalsIgnoreCase(text)) {
				alertView.show(R.drawable.request_success,
						R.string.no_need_clear_cache);
			} else {
				cacheAction.execute(true);
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Called on every resume, so returning from login or password change refreshes the labels.
		this.settingLogState();
		AnalyticsAgent.onPageStart(SettingActivity.this, getClass().getName());
		AnalyticsAgent.onResume(SettingActivity.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(SettingActivity.this, getClass().getName());
		AnalyticsAgent.onPause(SettingActivity.this);
	}

	/**
	 * Both the back key and the left title button finish through back(); returning true consumes
	 * the event.
	 */
	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		back();
		return true;
	}

	@Override
	public boolean onClickLeft() {
		back();
		return true;
	}

	public void back() {
		finishactivity(this);
	}
}
