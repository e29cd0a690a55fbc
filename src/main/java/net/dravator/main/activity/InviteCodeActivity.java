/*
 * Lets the user submit an invite code together with a phone number and an SMS check code, using
 * two separate InviteCodeAction instances, one per request. Requesting a check code validates the
 * phone number, disables the button and sends "User/GetCaptchaCode"; on success the Handler starts
 * MyRunnable, which reposts itself each second and re-enables the button when the count runs out.
 * Submitting is refused while a code is stored in preferences under "inviteCode". A successful
 * save stores the typed code and sets set_invite_code_success, so the alert's animation end closes
 * the screen.
 */
package net.dravator.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import net.dravator.temp.dialog.ToastView;

import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.InviteCodeAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.view.UIAlertView;

/**
 * 邀请码activity
 */
public class InviteCodeActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText etInviteCode, etPhoneNum, etCheckNum;
	private Button btnSure, btnCancel, btnGetCheckNum;
	private UIAlertView alertView;
	private InviteCodeAction inviteCodeAction;
	private InviteCodeAction getCheckNumAction;
	/**
	 * Read by the alert's stopAnim listener: only a successful save makes the screen close after
	 * the alert animation.
	 */
	private boolean set_invite_code_success = false;
	/**
	 * Loaded once from preferences in initWdiget; any non-empty value blocks another submission
	 * from this device.
	 */
	private String inviteCode;
	private int cursorPos;
	private String tmp;
	private boolean resetText;
	private Handler mHandler;
	private MyRunnable mRunnable;
	/**
	 * Countdown value shown on the check-code button; reset to 60 when it drops below zero, so
	 * each countdown starts fresh.
	 */
	private int seconde = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activtiy_invite_code);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("邀请码", R.xml.white_back_click);
		initWdiget();
		mHandler = new Handler();
		mRunnable = new MyRunnable();
		inviteCodeAction = new InviteCodeAction(InviteCodeActivity.this);
		inviteCodeAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				// A null result shows no alert at all and leaves the flag unchanged.
				Object object = inviteCodeAction.getData();
				if (object != null) {
					StatusModel model = (StatusModel) object;
					if (model.getStatus() == TempHttpParams.STATE_SUCCESS) {
						// Saving the typed code makes later visits prefill the field and refuse a
						// second submission.
						SharedPreferencesBase.getInstance(InviteCodeActivity.this)
						.saveParams("inviteCode", etInviteCode.getText().toString());
						set_invite_code_success = true;
						alertView.show(R.drawable.request_success,
								model.getMsg());
					} else {
						set_invite_code_success = false;
						alertView.show(R.drawable.network_error,
								model.getMsg());
					}
				}

			}
		});

		getCheckNumAction = new InviteCodeAction(InviteCodeActivity.this);
		getCheckNumAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = getCheckNumAction.getData();
				if (object != null) {
					StatusModel model = (StatusModel) object;
					if (model.getStatus() == TempHttpParams.STATE_SUCCESS) {
						alertView.show(R.drawable.request_success, "发送成功");
						//开始验证码倒计时
						mHandler.post(mRunnable);//循环方式调用
					} else {
						alertView.show(R.drawable.network_error, "发送失败");
						// Clickability is turned back on on failure, including when getData
						// returns null.
						btnGetCheckNum.setClickable(true);
					}
				} else {
					alertView.show(R.drawable.network_error, "发送失败");
					btnGetCheckNum.setClickable(true);
				}

			}
		});
	}

	/**
	 * Looks up the views, wires the click listeners and the alert's animation callback, then
	 * prefills the invite code from preferences.
	 */
	public void initWdiget() {
		etInviteCode = (EditText) findViewById(R.id.etInviteCode);
		etPhoneNum = (EditText) findViewById(R.id.etPhoneNum);
		etCheckNum = (EditText) findViewById(R.id.etCheckNum);
		btnSure = (Button) findViewById(R.id.btnSure);
		btnSure.setOnClickListener(this);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);
		btnGetCheckNum = (Button) findViewById(R.id.btnGetCheckCode);
		btnGetCheckNum.setOnClickListener(this);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {

			@Override
			public void stopAnim() {
				if (set_invite_code_success) {
					finishactivity(InviteCodeActivity.this);
				}
			}
		});
		inviteCode = SharedPreferencesBase.getInstance(this).getStrParams(
				"inviteCode");
		//显示该设备已经填写的邀请码
		etInviteCode.setText(TextUtils.isEmpty(inviteCode) ? "" : inviteCode);
	
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSure) {
			if (UIApplication.application.isHasNetWork()) {
				if (!TextUtils.isEmpty(inviteCode)) {
					ToastView.showToast("该设备已填写邀请码");
					return;
				}
				// checkInput shows its own toast when it fails, so this branch just does nothing
				// more.
				if (checkInput()) {
					// 验证邀请码是否为空
					if (TextUtils.isEmpty(etInviteCode.getText().toString())) {
						ToastView.showToast("请输入邀请码");
						return;
					}
					// 邀请码不能超过20位
					if (etInviteCode.getText().toString().length() > 20) {
						ToastView.showToast("邀请码不能超过20位");
						return;
					}
					// 验证码是否为空
					if (TextUtils.isEmpty(etCheckNum.getText().toString())) {
						ToastView.showToast("请输入验证码");
						return;
					}

					inviteCodeAction.saveInviteCode(etInviteCode.getText()
							.toString(), etCheckNum.getText().toString(),
							etPhoneNum.getText().toString());
				}
			} else {
				ToastView.showToast(R.string.network_error);
			}

		} else if (v.getId() == R.id.btnCancel) {
			finishactivity(this);
		} else if (v.getId() == R.id.btnGetCheckCode) {
			if (UIApplication.application.isHasNetWork()) {
				if (checkInput()) {
					alertView.showProgress(R.string.status_sending);
					// Disabled before the request so repeated taps send nothing more; it becomes
					// clickable again either in the failure branches of the listener or when the
					// countdown ends.
					btnGetCheckNum.setClickable(false);
					HashMap<String, Object> requestParams = new HashMap<String, Object>();
					requestParams.put("action", "User/GetCaptchaCode");
					requestParams.put("phone", etPhoneNum.getText().toString());
					getCheckNumAction.setParams(requestParams);
					

					getCheckNumAction.execute(true);
				}
			} else {
				ToastView.showToast(R.string.network_error);
			}
		}
	}

	/**
	 * Returns true only for a non-empty number that is exactly 11 characters long and passes
	 * ValidateInputUtil.checkMobile; each failure shows a toast. For example, a 10-digit number
	 * gets "请输入正确的手机号".
	 */
	public boolean checkInput() {
		String phoneNum = etPhoneNum.getText().toString();
		boolean checkResult = false;
		if (!TextUtils.isEmpty(phoneNum)) {
			if (etPhoneNum.length() == 11
					&& ValidateInputUtil.checkMobile(phoneNum)) {
				checkResult = true;
			} else {
				ToastView.showToast("请输入正确的手机号");
			}
		} else {
			ToastView.showToast("请输入手机号");
		}
		return checkResult;
	}

	//验证码倒计时
	class MyRunnable implements Runnable {
		@Override
		public void run() {
				// The first run shows "59秒后再获取"; the 60th shows "0秒后再获取"; the 61st takes seconde
				// to -1, resets it to 60, restores the label and stops reposting. That is roughly
				// 61 seconds in all.
				seconde -- ;
				if (seconde < 0) {
					seconde = 60;
					btnGetCheckNum.setText( "获取验证码" );
					
					btnGetCheckNum.setClickable(true);
				}else{
					btnGetCheckNum.setText( seconde+"秒后再获取" );
					//间隔一秒调用一次
					mHandler.postDelayed(mRunnable, 1000);			
				}
		}
	}
}
