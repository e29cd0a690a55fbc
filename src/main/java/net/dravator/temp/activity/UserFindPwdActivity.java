/*
 * Lets a user set a new password for the phone number handed over by launcher, then reports the
 * result back to the calling screen. launcher starts the activity for a result with the phone as
 * an extra, and initWidget reads that extra and wires up the button, the alert view and the
 * UserAction listener. A button tap validates the password with checkInput, then calls
 * findPwdPhone. While the request runs, the listener disables input, and afterwards it shows the
 * outcome in alertView. The success flag is set only on a success status, and it makes the alert's
 * stopAnim handler set the result and finish the activity.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * <p>
 * 描 述:找回密码界面<br>
 * 功 能:新密码一次更新<br>
 * 类 名:UserFindPwdActivity<br>
 */
public class UserFindPwdActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Passed to startActivityForResult and also reused as the result code in setResult, so the
	 * caller can match on either value.
	 */
	public static final int UPDATE_PWD_REQUESTCODE = 2;
	private EditText etUserPwd;
	private Button btnUpdate;
	private TextView tvAlertError;
	private KeyboardManager softKeyboardManager;
	private UserAction userAction;
	private String phone;
	private UIAlertView alertView;
	/**
	 * Set only when the server reports success, and read when the alert animation ends to decide
	 * whether to close the screen.
	 */
	private boolean success = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.find_pwd_activity);
		super.onCreate(savedInstanceState);
		initView();
		showLeftButton("找回密码", R.xml.white_back_click);
		initWidget();
	}

	/**
	 * The context is cast to Activity, so passing any other kind of Context throws
	 * ClassCastException; the phone is stored under the "phone" key that initWidget reads.
	 */
	public static void launcher(Context context,String phone) {
		Intent intent = new Intent(context, UserFindPwdActivity.class);
		intent.putExtra("phone", phone);
		((Activity) context).startActivityForResult(intent, UPDATE_PWD_REQUESTCODE);
		((Activity) context)
				.overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}

	public void initWidget() {
		// Needs the "phone" extra, so the screen must be opened through launcher or an intent that
		// carries extras; otherwise getExtras returns null and this line throws.
		phone=getIntent().getExtras().getString("phone");
		btnUpdate = (Button) findViewById(R.id.btnUpdate);
		btnUpdate.setBackgroundResource(Utils
				.getResBtnClick(UIApplication.skinIndex));
		btnUpdate.setOnClickListener(this);
		etUserPwd = (EditText) findViewById(R.id.etUserPwd);
		softKeyboardManager = KeyboardManager.getStance();
		tvAlertError = (TextView) findViewById(R.id.tvAlertError);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {
			public void stopAnim() {
				// stopAnim runs after every alert, failures included; only after a success does it
				// return "update"=true to the caller and close the screen.
				if(success){
					Intent intent = new Intent();
					intent.putExtra("update", true);
					setResult(UPDATE_PWD_REQUESTCODE, intent);
					UserFindPwdActivity.finishactivity(UserFindPwdActivity.this);
				}
			}
		});
		userAction = new UserAction(this);
		userAction.setTaskListener(new BaseAction.TaskListener() {
			// Locks the password field and the update and back buttons, so a second request cannot
			// start and the screen cannot be left while one is in flight.
			public void onPreExecute() {
				disableView();
			}

			public void onPostExecute() {
				// A null result means no parsed response and is shown as a generic failure; any
				// status other than the two handled shows the server's own message from getData.
				Object object = userAction.getData();
				if (object != null) {
					StatusModel statusEntity = (StatusModel) object;
					int status = statusEntity.getStatus();
					switch (status) {
					case TempHttpParams.STATE_SUCCESS:
					    success = true;
					    BeHaviorUtils.customEventStatistics(UserFindPwdActivity.this, "", "026", "通过手机密码找回");
						alertView.show(R.drawable.request_success, "恭喜你,重置密码成功！");
						break;
					case TempHttpParams.STATE_USER_DISABLED:
						alertView.show(R.drawable.network_error, "该账号已被禁用！");
						break;
					default:
						alertView.show(R.drawable.network_error,
								statusEntity.getData());
						break;
					}
				} else {
				  alertView.show(R.drawable.network_error, "操作失败");
				}
				// Runs in every branch, including success, where the screen then closes once the
				// alert animation stops.
				enableView();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnUpdate:
			// On failure checkInput has already shown its inline error, so nothing more happens
			// here.
			if (checkInput()) {
				softKeyboardManager.hidenSoftKeyboard(UserFindPwdActivity.this,
						etUserPwd.getWindowToken());
				if (UIApplication.application.isHasNetWork()) {
					userAction.findPwdPhone(phone,
							etUserPwd.getText().toString().trim());
					// Clears an earlier inline error only once a request is actually sent; with no
					// network a toast is shown and the old error stays visible.
					tvAlertError.setVisibility(View.INVISIBLE);
				} else {
					ToastView.showToast(R.string.network_error);
				}
			}
			break;
		}
	}

	public void setErrorAlert(int txt) {
		tvAlertError.setText(txt);
		tvAlertError.setVisibility(View.VISIBLE);
	}

	public void disableView() {
		etUserPwd.setEnabled(false);
		btnUpdate.setClickable(false);
		btnBack.setClickable(false);
	}

	public void enableView() {
		etUserPwd.setEnabled(true);
		btnUpdate.setClickable(true);
		btnBack.setClickable(true);
	}

	public boolean checkInput() {
		boolean flag = false;
		// The trimmed length must be 6 to 30 inclusive. For example, "  abc12  " trims to 5
		// characters and gets the length error. onClick sends this same trimmed text.
		String pwd = etUserPwd.getText().toString().trim();
		if (TextUtils.isEmpty(pwd))
			setErrorAlert(R.string.input_new_pwd);
		else if (pwd.length() < 6 || pwd.length() > 30) {
			setErrorAlert(R.string.pwd_len_error);
		} else {
			flag = true;
		}
		return flag;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking starts here and is closed by the matching calls in onPause.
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
