/*
 * Collects a phone number and requests a verification code for either password recovery or
 * registration, chosen by the captchaType extra (2 means recovery, any other value means
 * registration). onClick checks the agreement box, the number and the network, then calls
 * UserAction.getCode. The action's task listener locks the inputs while the request runs, reads
 * the returned StatusModel and shows the outcome in the alert view. Only after a success does the
 * end of the alert's animation open RegisterCheckPhoneActivity with the trimmed number and the
 * server's data string, then close this screen.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 注册/密码找回
 * 
 */
public class RegisterWithPhoneActivity extends BaseActivity implements
		View.OnClickListener {
	private Button btnRegister;

	private EditText etPhoneNum;
	private TextView tvAlertError;
	private KeyboardManager softKeyboardManager;
	private UIAlertView alertView;
	private LinearLayout llAgreement;
	private CheckBox cbAgreementCheck;
	private TextView tvRegisterAgreement;
	private UserAction userAction;
	/**
	 * The value 1 is replaced in onCreate by the launch extra; Bundle.getInt yields 0 when the key
	 * is absent, which takes the registration branch.
	 */
	private int captchaType = 1;
	/**
	 * Set only on a success status, and read when the alert animation stops to decide whether to
	 * move on.
	 */
	private boolean get_code_success = false;
	/**
	 * Holds the data string of the latest reply: on success it is handed to the next screen, and
	 * on an unmatched status it is shown as the error text.
	 */
	private String registerCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.register_activity);
		// The layout is set before the base class's onCreate and initView run.
		super.onCreate(savedInstanceState);
		super.initView();
		captchaType = getIntent().getExtras().getInt("captchaType");
		String title;
		if (captchaType == 2) {
			title = "忘记密码";

		} else {
			title = "注 册";

		}
		showLeftButton(title, R.xml.white_back_click);
		initWidget();
	}

	/**
	 * The context must be an Activity, because it is cast to one to apply the slide transition;
	 * the cast happens after startActivity has already been called.
	 */
	public static void launcher(Context context, int captchaType) {
		Intent intent = new Intent(context, RegisterWithPhoneActivity.class);
		intent.putExtra("captchaType", captchaType);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.push_left_in,
				R.anim.push_out);
	}

	public void initWidget() {
		llAgreement = (LinearLayout) findViewById(R.id.llAgreement);
		cbAgreementCheck = (CheckBox) findViewById(R.id.cbAgreementCheck);
		tvRegisterAgreement = (TextView) findViewById(R.id.tvRegisterAgreement);
		String text = getResources().getString(R.string.user_agreement);
		// The agreement label is a format string filled with entry 9 of the app configuration, and
		// entry 10 is the page opened when the label is tapped.
		text = String.format(text, TempHttpParams.appConfing[9]);
		tvRegisterAgreement.setText(text);
		tvRegisterAgreement.setTextColor(getResources().getColor(
				Utils.getRegTxtColor(UIApplication.skinIndex)));
		tvRegisterAgreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle exBundle = new Bundle();
				exBundle.putString("title", "用户注册协议");
				exBundle.putString("linkUrl",
						TempHttpParams.appConfing[10]);
				exBundle.putBoolean("isShare", false);
				exBundle.putBoolean("isHide", true);
				Reflection.callLauncher(
						"net.dravator.main.activity.WapDetailActivity",
						"launcher", RegisterWithPhoneActivity.this, exBundle);
			}
		});
		// Recovery mode hides the agreement row, but onClick still requires the checkbox to be
		// checked in both modes.
		if (captchaType == 2) {
			llAgreement.setVisibility(View.GONE);
		} else {
			llAgreement.setVisibility(View.VISIBLE);
		}

		tvAlertError = (TextView) findViewById(R.id.tvAlertError);

		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));

		btnRegister.setOnClickListener(this);

		etPhoneNum = (EditText) findViewById(R.id.etPhoneNum);

		softKeyboardManager = KeyboardManager.getStance();

		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {

			@Override
			public void stopAnim() {
				// This flag gates navigation, so only a successful code request moves on to the
				// code-check screen; finish() then removes this screen from the back stack.
				if (get_code_success) {
					RegisterCheckPhoneActivity.launcher(
							RegisterWithPhoneActivity.this, captchaType,
							etPhoneNum.getText().toString().trim(),
							registerCode);
					finish();
				}
			}
		});
		userAction = new UserAction(this);
		userAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				disableView();

			}

			@Override
			public void onPostExecute() {

				// A null result is reported as a generic failure. Status codes are read per mode:
				// STATE_NOTEXIST is handled only in recovery, and STATE_REGEXISTACCOUNT and
				// STATE_REQ_FREQUENT only in registration.
				Object object = userAction.getData();
				if (object != null) {
					StatusModel statusEntity = (StatusModel) object;
					int result = statusEntity.getStatus();
					registerCode = statusEntity.getData();
					if (captchaType == 2) {
						switch (result) {
						case TempHttpParams.STATE_SUCCESS:
							get_code_success = true;
							alertView
									.show(R.drawable.request_success,
											R.string.status_get_code_success);

							break;

						case TempHttpParams.STATE_NOTEXIST:
							alertView.show(R.drawable.network_error,
									R.string.status_get_code_not_exists);
							break;
						default:
							alertView.show(R.drawable.network_error,
									registerCode);
							break;
						}
					} else {
						switch (result) {
						case TempHttpParams.STATE_SUCCESS:
							get_code_success = true;
							alertView
									.show(R.drawable.request_success,
											R.string.status_get_code_success);

							break;
						case TempHttpParams.STATE_REGEXISTACCOUNT:
							alertView.show(R.drawable.network_error,
									R.string.status_get_code_exists);
							break;

						case TempHttpParams.STATE_REQ_FREQUENT:
							alertView.show(R.drawable.network_error,
									statusEntity.getData());
							break;
						default:
							alertView.show(R.drawable.network_error,
									registerCode);
							break;
						}
					}
				} else {
					alertView.show(R.drawable.network_error,
							R.string.status_get_code_fail);
				}
				// Runs on every reply path, so the fields locked in onPreExecute are released.
				enableView();
			}
		});

	}

	public void setErrorAlert(int txt) {
		tvAlertError.setText(txt);
		tvAlertError.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnRegister) {
			if (cbAgreementCheck.isChecked()) {
				if (checkInput()) {
					softKeyboardManager.hidenSoftKeyboard(this,
							etPhoneNum.getWindowToken());
					if (UIApplication.application.isHasNetWork()) {
						String phone = etPhoneNum.getText().toString().trim();
						// Clears any earlier validation message before the progress indicator
						// appears.
						tvAlertError.setVisibility(View.INVISIBLE);
						alertView.showProgress(R.string.status_sending);
						userAction.getCode(phone, captchaType);
					} else {
						ToastView.showToast(R.string.network_error);
					}
				}
			} else {
				ToastView.showToast("请勾选已阅读并同意用户协议");
			}
		}
	}

	/**
	 * 界面放入线程前，页面不可填写
	 */

	public void disableView() {
		etPhoneNum.setEnabled(false);
		btnRegister.setClickable(false);

	}

	public void enableView() {
		etPhoneNum.setEnabled(true);
		btnRegister.setClickable(true);
	}

	public boolean checkInput() {
		boolean result = false;
		String phoneNum = etPhoneNum.getText().toString();
		if (!TextUtils.isEmpty(phoneNum)) {
			// The length check uses the raw, untrimmed text, so an 11-digit number goes on to
			// checkMobile, while the same number with a trailing space (12 characters) is rejected
			// here even though the request would trim it.
			if (etPhoneNum.length() == 11
					&& ValidateInputUtil.checkMobile(phoneNum)) {
				result = true;
			} else {
				setErrorAlert(R.string.input_phone_error);
			}
		} else {
			setErrorAlert(R.string.input_phone_null);
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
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
