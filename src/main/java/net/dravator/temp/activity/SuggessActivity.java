/*
 * Collects a feedback text, shows device and app version info, and submits the text through
 * SuggestionAction when the title bar's right button is pressed. onClickRight validates the
 * length, checks the network and the login, then shows a progress alert and starts the request.
 * The task listener reads the action's StatusModel result and shows success or an error in the
 * shared UIAlertView. On success it sets submitSuccess, and the alert's stopAnim callback then
 * finishes the screen, so closing waits for the alert animation to end.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.SuggestionAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.PackageUtil;
import net.dravator.temp.common.PhoneUtil;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 意见反馈
 */
public class SuggessActivity extends BaseActivity {
	private EditText etSuggess;
	private SuggestionAction suggestionAction;
	private KeyboardManager softKeyboardManager;
	private TextView tvPhoneInfo;
	private UIAlertView alertView;
	/**
	 * Set only after a successful submit; stopAnim reads it to decide whether the screen closes
	 * when the alert animation ends.
	 */
	private boolean submitSuccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.suggess_submit_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showAllButton("意见反馈", R.xml.detail_back_click,
				R.xml.suggestion_send_click);
		setTitleBackgroundColor(Color.parseColor("#FFFFFF"));
		setTitleTextColor(Color.parseColor("#121212"));
		initWidget();
	}

	/**
	 * Starts this screen and plays the slide-in transition. The context is cast to Activity, so
	 * callers must pass an Activity or the cast throws ClassCastException.
	 */
	public static void launcher(Context context) {
		Intent intent = new Intent(context, SuggessActivity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.push_left_in,
				R.anim.push_out);
	}

	public void initWidget() {
		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {

			@Override
			public void stopAnim() {
				if (submitSuccess) {
					finishactivity(SuggessActivity.this);
				}

			}
		});
		etSuggess = (EditText) findViewById(R.id.etSuggess);
		// Prefills the text box from the optional "name" extra of the launching intent.
		etSuggess.setText(getIntent().getStringExtra("name"));
		softKeyboardManager = KeyboardManager.getStance();
		tvPhoneInfo = (TextView) findViewById(R.id.tvPhoneInfo);
		tvPhoneInfo.setText("设备:" + PhoneUtil.getPhoneModel() + " 系统:"
				+ PhoneUtil.getPhoneOs() + " 版本:"
				+ PackageUtil.getPackageInfo().versionName);
		suggestionAction = new SuggestionAction(this);
		suggestionAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				// Disables the send button while the request runs, so a second tap can't start
				// another submit.
				btnRight.setEnabled(false);
			}

			@Override
			public void onPostExecute() {
				// getData holds the parsed result. Null means there was no usable response: the
				// progress alert is just hidden and sending is allowed again.
				Object tagObject = suggestionAction.getData();
				if (tagObject != null) {
					StatusModel entity = (StatusModel) tagObject;
					if (TempHttpParams.STATE_SUCCESS == entity.getStatus()) {
						submitSuccess = true;
						UserModel userModel = UIApplication.getInstance().getUserModel();
						BeHaviorUtils.customEventStatistics(SuggessActivity.this,
								userModel.getUserId() + "", "021", "意见反馈");	
						alertView.show(R.drawable.request_success,
								R.string.success_sugesstion);
					} else {
						// The server rejected the text, so sending is re-enabled and the server's
						// message from getData is shown.
						btnRight.setEnabled(true);
						alertView.show(R.drawable.network_error,
								entity.getData());
					}
				} else {
					btnRight.setEnabled(true);
					alertView.hiden();
				}
			}
		});
	}

	public void showLogin() {
		etSuggess.setEnabled(false);
	}

	public void goneLogin() {
		etSuggess.setEnabled(true);
	}

	/**
	 * Checks the trimmed text and shows one message per call. Empty text gives the suggess_null
	 * message, and a length outside 5 to 200 inclusive gives the range message. For example, 4
	 * characters fail while 5 and 200 pass.
	 */
	public boolean checkInput() {
		boolean boo = false;
		String suggessStr = etSuggess.getText().toString().trim();
		if (TextUtils.isEmpty(suggessStr)) {
			alertView.show(R.drawable.network_error, R.string.suggess_null);
		} else if (suggessStr.length() < 5 || suggessStr.length() > 200) {
			alertView.show(R.drawable.network_error, "内容必须在5到200个字符之间");
		} else {
			boo = true;
		}
		return boo;
	}

	@Override
	public void onClickRight() {
		super.onClickRight();
		if (checkInput()) {
			// Checks run in the order input, network, login; the request starts only when all
			// three pass.
			if (UIApplication.application.isHasNetWork()) {
				if (UIApplication.getInstance().getUserModel() != null) {
					BeHaviorUtils.customEventStatistics(this, "", "021", "反馈");
					btnRight.setEnabled(false);
					softKeyboardManager.hidenSoftKeyboard(this,
							etSuggess.getWindowToken());
					// The progress alert stays up until onPostExecute replaces it with a result or
					// hides it.
					alertView.showProgress(R.string.status_sending);
					suggestionAction.submitSugesstion(etSuggess.getText()
							.toString().trim());
				} else {
					ToastView.showToast("请先登录!");
					// Opens the login screen. The class is looked up by name through Reflection,
					// and LoginActivity.class is used when that lookup returns null.
					if (Reflection
							.getClass("net.dravator.main.activity.LoginActivity") != null) {
						LoginActivity.launcher(
								this,
								Reflection
										.getClass("net.dravator.main.activity.LoginActivity"),
								null);
					} else {
						LoginActivity.launcher(this, LoginActivity.class, null);
					}

				}
			} else {
				alertView.show(R.drawable.network_error, R.string.network_error);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page start/end and resume/pause analytics calls are paired between onResume and
		// onPause.
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
