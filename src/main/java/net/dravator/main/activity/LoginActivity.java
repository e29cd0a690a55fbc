/*
 * Runs the login screen: an account-and-password login, plus third-party login through the Umeng
 * social SDK. A password login is checked, then a delayed Handler message calls UserAction, whose
 * listener shows the outcome in the UIAlertView. A third-party login authorizes, fetches the
 * platform profile, and then posts it to the server through RequestAction. Both paths set
 * get_code_success and show the alert. When the alert's animation stops with that flag set, the
 * activity returns a result and finishes.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.Map;

import net.dravator.d1040.R;
import net.dravator.main.entitiy.ThirdPartyLoginEntity;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.activity.ForgetPwdActivity;
import net.dravator.temp.activity.RegisterEmailActivity;
import net.dravator.temp.activity.RegisterWithPhoneActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.bean.UserModelList;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.help.Utils;
import net.dravator.temp.push.GexinTag;
import net.dravator.temp.view.UIAlertView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xinhua.analytics.analytics.AnalyticsAgent;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Used both as the request code in launcher and as the result code passed to setResult once
	 * login succeeds, so callers see 1 in both places.
	 */
	public static final int LOGIN_REQUESTCODE = 1;
	/**
	 * Compared with TempHttpParams.appConfing[13] to choose between phone-based screens and
	 * email-based screens for registering and for password recovery.
	 */
	public static final String phoneReg = "0";
	public static final String emailReg = "1";

	/**
	 * Shared keyboard helper obtained in initWidget; used to hide the soft keyboard before a login
	 * request starts.
	 */
	private KeyboardManager softKeyboardManager;

	private EditText etAccount;
	private EditText etUserPwd;
	private TextView tvRegister;
	private Button btnUserLogin;
	private Button btnRegister;
	private TextView tvAlertError;
	/**
	 * Performs the password login; its listener reads the result through getData once the task
	 * finishes.
	 */
	private UserAction userAction;
	private ImageButton ibtnForgetPwd;
	private TextView tvLoginQQ, tvLoginWeibo, tvLoginWeixin;
	/**
	 * 登录是否成功，成功后退出页面。
	 */
	private boolean get_code_success = false;
	/**
	 * Shows progress and then the result of a login; its animation-end callback is what closes the
	 * activity after success.
	 */
	private UIAlertView alertView;

	/**
	 * The context must be an Activity, because it is cast in order to call startActivityForResult;
	 * any other Context throws ClassCastException.
	 */
	public static void launcher(Context fromActivity) {
		Intent intent = new Intent(fromActivity, LoginActivity.class);
		((Activity) fromActivity).startActivityForResult(intent, LOGIN_REQUESTCODE);
		((Activity) fromActivity).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main_login);
		super.onCreate(savedInstanceState);
		// initView comes from BaseActivity and must run before showLeftButton and initWidget;
		// enableView and disableView depend on the btnBack it provides.
		super.initView();
		showLeftButton("登 录", R.xml.white_back_click);
		initWidget();

	}

	public void initWidget() {
		tvLoginQQ = (TextView) findViewById(R.id.tvLoginQQ);
		tvLoginQQ.setOnClickListener(this);
		tvLoginWeibo = (TextView) findViewById(R.id.tvLoginWeibo);
		tvLoginWeibo.setOnClickListener(this);
		tvLoginWeixin = (TextView) findViewById(R.id.tvLoginWeiXin);
		tvLoginWeixin.setOnClickListener(this);
		// The WeChat entry gets a click listener but is made invisible, so users cannot reach that
		// branch of onClick.
		tvLoginWeixin.setVisibility(View.INVISIBLE);
		tvRegister = (TextView) findViewById(R.id.tvRegister);
		tvRegister.setOnClickListener(this);
		// The text has ten characters: indices 0 to 5 are greyed, index 5 (the question mark) is
		// left unstyled, and indices 6 to 10 are underlined and red.
		SpannableStringBuilder ss = new SpannableStringBuilder("还没有账号？快速注册");
		ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ababab")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new UnderlineSpan(), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(Color.parseColor("#c40000")), 6, ss.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvRegister.setText(ss);
		ibtnForgetPwd = (ImageButton) findViewById(R.id.ibtnForgetPwd);
		ibtnForgetPwd.setBackgroundResource(Utils.getResForgetPwd(UIApplication.skinIndex));
		ibtnForgetPwd.setOnClickListener(this);
		btnUserLogin = (Button) findViewById(R.id.btnUserLogin);
		btnUserLogin.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		btnUserLogin.setOnClickListener(this);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		btnRegister.setOnClickListener(this);

		etAccount = (EditText) findViewById(R.id.etPhoneNum);
		etUserPwd = (EditText) findViewById(R.id.etUserPwd);

		tvAlertError = (TextView) findViewById(R.id.tvAlertError);
		softKeyboardManager = KeyboardManager.getStance();

		alertView = (UIAlertView) findViewById(R.id.alertView);
		// Runs when the alert animation ends; it only leaves the screen if a login set
		// get_code_success, so a failed login keeps the user here.
		alertView.setAnimListener(new UIAlertView.IAnimListener() {
			@Override
			public void stopAnim() {
				if (get_code_success) {
					Intent intent = new Intent();
					intent.putExtra("login", "success");
					// The caller receives resultCode 1 with extra "login" = "success".
					setResult(LOGIN_REQUESTCODE, intent);
					finishactivity(LoginActivity.this);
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
				// A null result is treated as a failed request; otherwise the result is cast to
				// UserModelList, and only STATE_SUCCESS counts as logged in.
				Object object = userAction.getData();
				if (object != null) {
					UserModelList userModelList = (UserModelList) object;
					switch (userModelList.getStatus()) {
					case TempHttpParams.STATE_SUCCESS:// 登录成功
						get_code_success = true;
						// Reads the user from UIApplication rather than from userModelList, so
						// this code relies on UserAction having stored the model there already.
						UserModel userModel = UIApplication.getInstance().getUserModel();
						AnalyticsAgent.setUserId(LoginActivity.this, userModel.getUserId() + "");
						AnalyticsAgent.setUserName(LoginActivity.this, userModel.getUserName() + "");
						BeHaviorUtils.customEventStatistics(LoginActivity.this, userModel.getUserId() + "", "015",
								"用户登录");
						// A push tag is registered only when the server returned a non-empty tag
						// name.
						if (!TextUtils.isEmpty(userModel.getPushTagName())) {
							GexinTag.getInstance(LoginActivity.this).setTag(userModel.getPushTagName(), true);
						}
						alertView.show(R.drawable.request_success, R.string.login_success);
						break;
					default:
						alertView.show(R.drawable.network_error, R.string.login_error);
						break;
					}
				} else {
					alertView.show(R.drawable.network_error, R.string.login_error);
				}
				enableView();
			}
		});
	}

	/**
	 * txt is a string resource id. The label stays visible until the next login attempt that
	 * passes validation and has network access hides it.
	 */
	public void setErrorAlert(int txt) {
		tvAlertError.setText(txt);
		tvAlertError.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvRegister) {
			// appConfing[13] must be present; "0" opens the phone flow with mode 1, and any other
			// value opens email registration.
			if (phoneReg.equals(TempHttpParams.appConfing[13])) {// 0-手机号注册，1-邮箱注册
				RegisterWithPhoneActivity.launcher(this, 1);
			} else {
				RegisterEmailActivity.launcher(this, RegisterEmailActivity.class, null);
			}

		} else if (v.getId() == R.id.btnUserLogin) {
			if (checkInput()) {
				// Validation failures return early, before the keyboard is hidden or any network
				// check runs.
				softKeyboardManager.hidenSoftKeyboard(this, etAccount.getWindowToken());
				if (UIApplication.application.isHasNetWork()) {
					tvAlertError.setVisibility(View.INVISIBLE);
					alertView.showProgress(R.string.status_sending);
					// The login call is delayed 1000 ms through the Handler so the progress
					// animation shows first; the fields are read only when the message fires, not
					// at click time.
					handle.sendEmptyMessageDelayed(0, 1000);
				} else {
					ToastView.showToast(R.string.network_error);
				}
			}
		} else if (v.getId() == R.id.ibtnForgetPwd) {
			// The same config switch as for registration, but the phone screen is opened with mode
			// 2.
			if (phoneReg.equals(TempHttpParams.appConfing[13])) {// 0-手机号注册，1-邮箱注册
				RegisterWithPhoneActivity.launcher(this, 2);
			} else {
				ForgetPwdActivity.launcher(this, ForgetPwdActivity.class, null);
			}
		} else if (v.getId() == R.id.tvLoginQQ) {
			// The QQ handler is registered with the SDK on each click, just before authorization
			// starts.
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
			qqSsoHandler.addToSocialSDK();
			doOauthVerify(SHARE_MEDIA.QQ);
		} else if (v.getId() == R.id.tvLoginWeibo) {
			doOauthVerify(SHARE_MEDIA.SINA);
		} else if (v.getId() == R.id.tvLoginWeiXin) {
			UMWXHandler wxHandler = new UMWXHandler(this, this.getResources().getString(R.string.WX_KEY), this
					.getResources().getString(R.string.WX_APPSECRET));
			wxHandler.addToSocialSDK();
			doOauthVerify(SHARE_MEDIA.WEIXIN);

		}
	}

	/**
	 * Overrides dispatchMessage instead of handleMessage, so every message, whatever its what
	 * value, starts a login with the trimmed field values.
	 */
	Handler handle = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			userAction.login(etAccount.getText().toString().trim(), etUserPwd.getText().toString().trim());
			super.dispatchMessage(msg);
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// The page start and end calls in onResume and onPause come in pairs, so analytics can
		// measure time spent on this screen.
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

	/**
	 * Uses setClickable rather than setEnabled for the buttons, so they keep their normal look
	 * while ignoring taps.
	 */
	public void disableView() {
		etAccount.setEnabled(false);
		etUserPwd.setEnabled(false);
		btnRegister.setClickable(false);
		btnUserLogin.setClickable(false);
		ibtnForgetPwd.setClickable(false);
		btnBack.setClickable(false);
	}

	public void enableView() {
		etAccount.setEnabled(true);
		etUserPwd.setEnabled(true);
		btnRegister.setClickable(true);
		btnUserLogin.setClickable(true);
		ibtnForgetPwd.setClickable(true);
		btnBack.setClickable(true);
	}

	/**
	 * Checks run in order, and the first failure stops them: an empty account shows a toast, while
	 * password errors use the inline label through setErrorAlert.
	 */
	public boolean checkInput() {
		if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
			ToastView.showToast("请输入账号");
			return false;
		}
		// This branch reads the phone number but does nothing with it, so phone mode and email
		// mode are validated the same way.
		if (phoneReg.equals(TempHttpParams.appConfing[13])) {
			String phoneNum = etAccount.getText().toString();
		}
		String pwd = etUserPwd.getText().toString().trim();

		if (TextUtils.isEmpty(pwd)) {
			setErrorAlert(R.string.input_pwd);
			return false;
		}
		// The trimmed password must be 6 to 30 characters inclusive; for example, "abc12" (5)
		// fails and a 30-character password passes.
		if (pwd.length() < 6 || pwd.length() > 30) {
			setErrorAlert(R.string.pwd_len_error);
			return false;
		}
		return true;
	}

	/**
	 * The OAuth flow is chained: authorization, then getPlatformInfo, then the server call; each
	 * stage starts only after the one before it succeeds.
	 */
	public void doOauthVerify(final SHARE_MEDIA platform) {
		final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login", RequestType.SOCIAL);
		mController.doOauthVerify(LoginActivity.this, platform, new SocializeListeners.UMAuthListener() {

			@Override
			public void onStart(SHARE_MEDIA platform) {
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				ToastView.showToast("授权登录失败！");
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				// Continues only when authorization returned a non-empty uid; otherwise the same
				// failure toast as onError is shown.
				if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
					String uid = value.getString("uid");
					mController.getPlatformInfo(LoginActivity.this, platform, new SocializeListeners.UMDataListener() {
						@Override
						public void onStart() {
						}

						@Override
						public void onComplete(int status, Map<String, Object> info) {
							// Only status 200 with a non-null profile map goes on to the server;
							// any other status is only logged, and the user gets no message.
							if (status == 200 && info != null) {
								final RequestAction requestAction = new RequestAction(LoginActivity.this);
								RequestpPara para = new RequestpPara();
								// Each platform sends its own accountType and type code (SINA
								// 1003, WEIXIN 1002, QQ 1001) along with the profile's name and
								// location fields.
								para.getPara().put("action", "User/RegByThirdPartyNew");
								if (platform == SHARE_MEDIA.SINA) {
									para.getPara().put("accountId", info.get("uid"));
									para.getPara().put("accountType", "1003");
									para.getPara().put("type", "1003");
									para.getPara().put("name", info.get("screen_name"));
									para.getPara().put("account", info.get("uid"));
									para.getPara().put("address", info.get("location"));
									para.getPara().put("pwd", "YOUR_THIRD_PARTY_PWD");
									para.setTargetClass(ThirdPartyLoginEntity.class);
								} else if (platform == SHARE_MEDIA.WEIXIN) {

									para.getPara().put("accountId", info.get("uid"));
									para.getPara().put("accountType", "1002");
									para.getPara().put("account", info.get("uid"));
									para.getPara().put("type", "1002");
									para.getPara().put("name", info.get("screen_name"));
									para.getPara().put("pwd", "YOUR_THIRD_PARTY_PWD");
									para.getPara().put("address", info.get("province"));
									para.setTargetClass(ThirdPartyLoginEntity.class);
								} else if (platform == SHARE_MEDIA.QQ) {

									// For QQ, accountId comes from the authorization bundle's uid,
									// while account comes from the profile map.
									para.getPara().put("accountId", uid);
									para.getPara().put("accountType", "1001");
									para.getPara().put("type", "1001");
									para.getPara().put("account", info.get("uid"));
									para.getPara().put("name", info.get("screen_name"));
									para.getPara().put("pwd", "YOUR_THIRD_PARTY_PWD");
									para.getPara().put("address", info.get("province"));
									para.setTargetClass(ThirdPartyLoginEntity.class);
								}
								requestAction.setRequestpPara(para);
								requestAction.setTaskListener(new BaseAction.TaskListener() {

									@Override
									public void onPreExecute() {
										disableView();
									}

									@Override
									public void onPostExecute() {
										Object object = requestAction.getData();
										if (object != null) {
											// A String result is read as a server message: its
											// "data" field is shown in the error alert, and a JSON
											// parse failure is only printed.
											if (object instanceof String) {
												try {
													JSONObject json = new JSONObject(object.toString());
													if (!TextUtils.isEmpty(json.getString("data"))) {
														alertView.show(R.drawable.network_error, json.getString("data"));
													}
												} catch (JSONException e) {
													e.printStackTrace();
												}
											} else {
												ThirdPartyLoginEntity modelList = (ThirdPartyLoginEntity) object;
												// Success requires a non-null data model; otherwise
												// no alert is shown, and the controls are simply
												// reenabled.
												if (modelList.getData() != null) {
													get_code_success = true;
													UserModel userModel = modelList.getData();
													userModel.setUserId(userModel.getUserId());
													userModel.setUserName(userModel.getUserName());
													// Marks the session as third-party, both in memory
													// and in SharedPreferences, alongside the saved user
													// fields.
													userModel.setThirdLog(true);
													UIApplication.application.setUserModel(userModel);
													SharedPreferencesDao.saveUserId(LoginActivity.this,
															userModel.getUserId());
													SharedPreferencesDao.saveUserName(LoginActivity.this,
															userModel.getUserName());
													SharedPreferencesDao.saveUserEmail(LoginActivity.this,
															userModel.getEmail());
													SharedPreferencesDao.saveUserLevel(LoginActivity.this,
															userModel.getLevel());
													SharedPreferencesDao.saveUserPhone(LoginActivity.this,
															userModel.getMobile());
													SharedPreferencesDao.saveUserHead(LoginActivity.this,
															userModel.getImgUrl());
													SharedPreferencesDao.saveThirdLog(LoginActivity.this, true);
													AnalyticsAgent.setUserId(LoginActivity.this,
															userModel.getUserId() + "");
													AnalyticsAgent.setUserName(LoginActivity.this,
															userModel.getUserName() + "");
													BeHaviorUtils.customEventStatistics(LoginActivity.this,
															userModel.getUserId() + "", "015", "用户登录");
													if (!TextUtils.isEmpty(userModel.getPushTagName())) {
														GexinTag.getInstance(LoginActivity.this).setTag(
																userModel.getPushTagName(), true);
													}
													// Showing this alert with get_code_success set is
													// what causes the animation listener to finish the
													// activity.
													alertView.show(R.drawable.request_success, R.string.login_success);
												}
											}

										} else {
											ToastView.showToast("第三方登录失败！");
										}
										enableView();
									}
								});
								// onPreExecute runs disableView before the request is sent.
								requestAction.execute(true);

							} else {
								Log.d("TestData", "发生错误：" + status);
							}
						}
					});
				} else {
					ToastView.showToast("授权登录失败！");
				}
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
			}
		});
	}
}
