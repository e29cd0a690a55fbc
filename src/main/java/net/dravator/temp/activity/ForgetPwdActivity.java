/*
 * Screen that takes an email address, checks it locally, and asks UserAction to send a
 * password-recovery message for it. A submit click runs checkInput, hides the keyboard, checks for
 * a network, shows a progress alert and calls findPwd. The TaskListener locks the input while the
 * request runs and afterwards shows the outcome in alertView. On success it sets get_code_success,
 * and the alert's animation-end callback reads that flag to open PwdSuccessActivity with the
 * trimmed address and close this screen, so navigation waits until the success alert has finished
 * animating.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class ForgetPwdActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText etEmail;
	private Button btnRegister;
	private TextView tvAlertError;
	private KeyboardManager softKeyboardManager;
	private UIAlertView alertView;
	private UserAction userAction;
	/**
	 * Written by onPostExecute and read by the alert's stopAnim callback; it decides whether the
	 * end of an alert animation leads on to the success screen or simply leaves the form open.
	 */
	private boolean get_code_success = false;//发送成功标志
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before the base class initialises views, so the lookups in initWidget
		// find this screen's widgets.
		setContentView(R.layout.forgetpwd_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("找回密码", R.xml.white_back_click);
		initWidget();
	}

	public void initWidget() {
		tvAlertError = (TextView) findViewById(R.id.tvAlertError);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnRegister.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		btnRegister.setOnClickListener(this);
		etEmail = (EditText) findViewById(R.id.etPhoneNum);
		softKeyboardManager = KeyboardManager.getStance();
		alertView = (UIAlertView) findViewById(R.id.alertView);
		//等待动画结束回调接口
		alertView.setAnimListener(new UIAlertView.IAnimListener() {
			
			@Override
			public void stopAnim() {
				//发送成功
				if(get_code_success){
					// The address is read again from the field at animation end rather than kept
					// from the request.
					PwdSuccessActivity.launcher(ForgetPwdActivity.this, etEmail.getText().toString().trim());
					ForgetPwdActivity.this.finish();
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
				// Null data is treated as a failed send; otherwise the StatusModel status chooses
				// between the success alert and an alert carrying the server's own message text
				// from getData.
				Object object = userAction.getData();
				if (object != null) {
					StatusModel statusEntity = (StatusModel) object;
					int status = statusEntity.getStatus();
					switch (status) {
					case TempHttpParams.STATE_SUCCESS:
						get_code_success = true;
						BeHaviorUtils.customEventStatistics(ForgetPwdActivity.this, "", "026", "通过邮箱密码找回");
						alertView.show(R.drawable.request_success, "发送成功");
						break;
					default:
						alertView.show(R.drawable.network_error, statusEntity.getData());
						break;
					}
				} else {
					alertView.show(R.drawable.network_error, "发送失败");
				}
				// Runs on every outcome, so the form becomes editable again after a failure as
				// well as after success.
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
		switch (v.getId()) {
		case R.id.btnRegister:
			if (checkInput()) {
				softKeyboardManager.hidenSoftKeyboard(this, etEmail.getWindowToken());
				if(UIApplication.application.isHasNetWork()){
					String mail = etEmail.getText().toString().trim();
					tvAlertError.setVisibility(View.INVISIBLE);
					alertView.showProgress(R.string.status_sending);
					// Reached only after validation passed and a network was reported; the result
					// arrives later in onPostExecute.
					userAction.findPwd(mail);
				}else{
					ToastView.showToast(R.string.network_error);
				}
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 使多个样式控件不可用
	 */
	public void disableView() {
		etEmail.setEnabled(false);
		btnRegister.setClickable(false);
	}
	
	/**
	 * 使多个控件可用
	 */
	public void enableView() {
		etEmail.setEnabled(true);
		btnRegister.setClickable(true);
	}
 


	public boolean checkInput() {
		boolean check = false;
		// Emptiness is tested on the raw text, so whitespace-only input passes this step and is
		// then judged by checkEmail on its trimmed form.
		if (!TextUtils.isEmpty(etEmail.getText().toString())) {
			if (!ValidateInputUtil.checkEmail(etEmail.getText()
					.toString().trim())) {
				setErrorAlert(R.string.input_emial_error);
			} else {
				check = true;
			}
		} else {
			setErrorAlert(R.string.input_email_null);
		}
		return check;
	}
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}
 
	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
