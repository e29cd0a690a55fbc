/*
 * Login screen that validates an account and password, sends them through UserAction, and returns
 * a success result to the screen that started it. launcher opens it with startActivityForResult. A
 * login click runs checkInput, shows a progress alert and posts a message to handle, which calls
 * userAction.login one second later. On success, onPostExecute records the user with analytics,
 * sets a push tag when the user model has one, and shows a success alert; the alert's
 * animation-end callback then sets the result and finishes. Register and forgot-password clicks
 * choose phone-based or email-based screens from appConfing[13].
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.bean.UserModelList;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.push.GexinTag;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 用户登录

 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private EditText etAccount;
	private Button  btnRegister;
	private EditText etUserPwd;
	private ImageButton ibtnForgetPwd;
	private Button btnUserLogin;
	private TextView tvAlertError;
	private KeyboardManager softKeyboardManager;
	private UIAlertView alertView;
	private UserAction userAction;
	
	/**
	 * Set only in the success case of onPostExecute; stopAnim checks it so the screen closes only
	 * after a successful login's alert animation, not after an error alert.
	 */
	private boolean get_code_success = false;//登录成功标志
	/**
	 * Compared with TempHttpParams.appConfing[13]; a match switches registration, password
	 * recovery and account validation to the phone-number flows.
	 */
	public static final String phoneReg="0";
	public static final String emailReg= "1";
	
	/**
	 * Used both as the request code in launcher and as the result code in stopAnim, so the caller
	 * sees 1 in both onActivityResult arguments.
	 */
	public static final int LOGIN_REQUESTCODE = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.login_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("登 录", R.xml.white_back_click);
		initWidget();

	}
	public static void launcher(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		((Activity) context).startActivityForResult(intent, LOGIN_REQUESTCODE);
		((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}
	public void initWidget() {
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
		//等待动画结束回调接口
		alertView.setAnimListener(new UIAlertView.IAnimListener() {
			
			@Override
			public void stopAnim() {
				//登录成功
				if(get_code_success){
					Intent intent = new Intent();
					// The caller can recognise a completed login by the extra login with the value
					// success.
					intent.putExtra("login", "success");
					LoginActivity.this.setResult(LOGIN_REQUESTCODE, intent);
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
				Object object = userAction.getData();
				if (object != null) {
					UserModelList statusEntity = (UserModelList) object;
					int status = statusEntity.getStatus();
					switch (status) {
					case TempHttpParams.STATE_SUCCESS:// 成功
						get_code_success = true;
						// This relies on the login having already stored the user model in
						// UIApplication by the time this listener runs, since statusEntity itself
						// is not read for the user.
						UserModel userModel = UIApplication.getInstance().getUserModel();
						// Appending an empty string turns the id into text; a null name becomes
						// the text null.
						AnalyticsAgent.setUserId(LoginActivity.this, userModel.getUserId() + "");
						AnalyticsAgent.setUserName(LoginActivity.this, userModel.getUserName() + "");
						BeHaviorUtils.customEventStatistics(LoginActivity.this, userModel.getUserId() + "", "015", "用户登录");
						if (!TextUtils.isEmpty(userModel.getPushTagName())) {
							GexinTag.getInstance(LoginActivity.this).setTag(userModel.getPushTagName(),true);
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

	public void setErrorAlert(int txt) {
		tvAlertError.setText(txt);
		tvAlertError.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btnRegister){
			// When appConfing[13] equals phoneReg, the phone registration screen opens with
			// argument 1, the same screen that forgot-password opens with 2; any other value opens
			// email registration.
			if(phoneReg.equals(TempHttpParams.appConfing[13])){
				RegisterWithPhoneActivity.launcher(this,1);
			}else{
				RegisterEmailActivity.launcher(this, RegisterEmailActivity.class, null);
			}
		}else if(v.getId() == R.id.btnUserLogin){ 
			if (checkInput()) {
				softKeyboardManager.hidenSoftKeyboard(this, etAccount.getWindowToken());
				if(UIApplication.application.isHasNetWork()){
					tvAlertError.setVisibility(View.INVISIBLE);
					alertView.showProgress(R.string.status_sending);
					// The login call itself is made one second later by handle, after the progress
					// alert is on screen; the fields are read at that moment, not at the click,
					// and they stay editable until onPreExecute disables them.
					handle.sendEmptyMessageDelayed(0, 1000);
				}else{
					ToastView.showToast(R.string.network_error);
				}
			}
		}else if(v.getId() == R.id.ibtnForgetPwd){
			if(phoneReg.equals(TempHttpParams.appConfing[13])){
				RegisterWithPhoneActivity.launcher(this,2);
			}else{
				ForgetPwdActivity.launcher(this, ForgetPwdActivity.class, null);
			}
		}
	}
    /**
     * Any message delivered to this handler triggers a login with the current trimmed field
     * values; the only message sent in this class is the delayed empty one from onClick.
     */
    Handler handle=new Handler(){
    	public void dispatchMessage(Message msg) {
    		userAction.login(etAccount.getText()
    				.toString().trim(), etUserPwd.getText().toString().trim());
    		super.dispatchMessage(msg);
    	};
    };
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	/**
	 * 使多个样式控件不可用
	 */
	public void disableView() {
		etAccount.setEnabled(false);
		etUserPwd.setEnabled(false);
		btnRegister.setClickable(false);
		btnUserLogin.setClickable(false);
		ibtnForgetPwd.setClickable(false);
		// Also locks the back button, so the screen cannot be left through it while a login
		// request is running.
		btnBack.setClickable(false);
	}
	
	/**
	 * 使多个控件可用
	 */
	public void enableView() {
		etAccount.setEnabled(true);
		etUserPwd.setEnabled(true);
		btnRegister.setClickable(true);
		btnUserLogin.setClickable(true);
		ibtnForgetPwd.setClickable(true);
		btnBack.setClickable(true);
	}


	public boolean checkInput() {
		boolean check = false;
		// The account is trimmed before the emptiness test, so whitespace alone counts as empty
		// and produces a toast rather than the inline error.
		if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
			ToastView.showToast("请输入账号");
		}else{
            if(phoneReg.equals(TempHttpParams.appConfing[13])){
            	 String phoneNum = etAccount.getText().toString();
    			// In phone mode the untrimmed field must be exactly 11 characters and pass
    			// checkMobile; a 10-digit number, for example, returns false here before the
    			// password is looked at.
    			if(etAccount.length() != 11 || !ValidateInputUtil.checkMobile(phoneNum)){
    					setErrorAlert(R.string.input_phone_error);
    					return check;}
			} 
    		String pwd = etUserPwd.getText().toString().trim();
    		if (TextUtils.isEmpty(pwd)) {
    			setErrorAlert(R.string.input_pwd);
    		} else if (pwd.length() < 6 || pwd.length() > 30) {
    			setErrorAlert(R.string.pwd_len_error);
    		} else {
    			check = true;
    		}
		}
		return check;
	}
 

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
