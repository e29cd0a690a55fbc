/*
 * Changes the logged-in user's password from an old and a new value. onClick validates the fields,
 * checks the network, shows a progress alert and calls UserAction.updatePwd, and the task listener
 * locks the inputs during the request and then shows the result. Validation errors appear inline
 * in tvAlertError, while request results use the UIAlertView. The alert's stopAnim callback closes
 * the screen once a successful update has set get_code_success.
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
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvAlertError;
	private EditText etOldPwd, etNewPwd;
	private Button btnUpdate;
	private UIAlertView alertView;
	private UserAction userAction;
	private KeyboardManager softKeyboardManager;
	/**
	 * True only after updatePwd returns success; it tells stopAnim to finish the screen.
	 */
	private boolean get_code_success = false;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.update_password_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton(getString(R.string.reset_pwd), R.xml.white_back_click);
		initWidget();
	}

	public void initWidget() {
		// The layout ids btnRegister, etNickName and etUserPwd serve here as the update button,
		// the old password and the new password.
		btnUpdate = (Button) findViewById(R.id.btnRegister);
		// The button background follows the current skin index.
		btnUpdate.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		btnUpdate.setOnClickListener(this);
		etOldPwd = (EditText) findViewById(R.id.etNickName);
		etNewPwd = (EditText) findViewById(R.id.etUserPwd);
		softKeyboardManager = KeyboardManager.getStance();
		tvAlertError = (TextView) findViewById(R.id.tvAlertError);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {

			@Override
			public void stopAnim() {
				if (get_code_success) {
					finishactivity(UpdatePasswordActivity.this);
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
				Object tagObject = userAction.getData();
				if (tagObject != null) {
					StatusModel statusEntity = (StatusModel) tagObject;
					switch (statusEntity.getStatus()) {
					case TempHttpParams.STATE_SUCCESS: {
						get_code_success = true;
						alertView.show(R.drawable.request_success, R.string.update_success);
					}
						break;
					default: {
						// Any non-success status shows the server's getData text, and a null
						// result shows a fixed failure text.
						alertView.show(R.drawable.network_error, statusEntity.getData());
					}
						break;
					}
				} else {
					alertView.show(R.drawable.network_error, "修改失败");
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
		if (v.getId() == R.id.btnRegister) {
			if (checkInput()) {
				softKeyboardManager.hidenSoftKeyboard(this, etOldPwd.getWindowToken());
				if (UIApplication.application.isHasNetWork()) {
					String oldPwd = etOldPwd.getText().toString().trim();
					String newPwd = etNewPwd.getText().toString().trim();
					// Hides any earlier inline error before sending.
					tvAlertError.setVisibility(View.INVISIBLE);
					alertView.showProgress(R.string.status_sending);
					// Requires a logged-in user, because getUserModel() is dereferenced without a
					// null check.
					userAction.updatePwd(UIApplication.getInstance().getUserModel().getUserId(), oldPwd, newPwd);
				}else{
					ToastView.showToast(R.string.network_error);
				}
			}
		}

	}

	public void disableView() {
		etOldPwd.setEnabled(false);
		etNewPwd.setEnabled(false);
		btnUpdate.setClickable(false);
		// The back button is locked too, so the screen stays open until the result arrives.
		btnBack.setClickable(false);
	}

	public void enableView() {
		etOldPwd.setEnabled(true);
		etNewPwd.setEnabled(true);
		btnUpdate.setClickable(true);
		btnBack.setClickable(true);
	}

	/**
	 * Checks run in order and only the first failure is shown: empty old password, empty new
	 * password, then a trimmed new password length outside 6 to 30 inclusive (5 fails, 6 passes),
	 * then ValidateInputUtil's rule on the new password.
	 */
	public boolean checkInput() {
		boolean flag = false;
		if (TextUtils.isEmpty(etOldPwd.getText().toString().trim())) {
			setErrorAlert(R.string.input_oldPwd);
		} else if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
			setErrorAlert(R.string.input_newPwd);
		} else if (etNewPwd.getText().toString().trim().length() < 6 || etNewPwd.getText().toString().trim().length() > 30) {
			setErrorAlert(R.string.pwd_len_error);
		} else if (!ValidateInputUtil.checkInput(etNewPwd.getText().toString().trim())) {
			setErrorAlert(R.string.input_pwd_error);
		} else {
			flag = true;
		}
		return flag;
	}
	

	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

}
