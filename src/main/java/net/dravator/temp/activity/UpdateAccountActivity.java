/*
 * Lets a user change the account nickname after confirming a phone number with an SMS code. Two
 * UserAction instances give the code request and the update their own listener and result.
 * sendCodeUserAction feeds a status alert, while userAction shows the server message and, on
 * success, posts a delayed message that closes the screen. SendHandler drives both the 60-second
 * resend countdown on tvGetCode (what 0) and that delayed close (what 1). Each request's
 * onPreExecute disables the inputs and its onPostExecute enables them again, whatever the outcome.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.view.UIAlertView;

/**
 * 修改账号
 */
public class UpdateAccountActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Length of the resend countdown in seconds; each SendHandler tick is one second.
     */
    private final int COUNT = 60;
    private TextView tvGetCode, tvSubmit;
    private EditText etPhone, etCode, etAccount;
    /**
     * Code type passed to getCode; nothing in this class changes it from 0.
     */
    private int captchaType = 0;
    private UserAction sendCodeUserAction;
    private UserAction userAction;
    private KeyboardManager softKeyboardManager;
    /**
     * Seconds left on the countdown. onClick resets it to COUNT before each code request, and
     * SendHandler counts it down.
     */
    private int currentCount = COUNT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_account);
        super.onCreate(savedInstanceState);
        super.initView();
        alertView = (UIAlertView) this.findViewById(R.id.alertView);
        this.showLeftButton("修改个人资料", R.drawable.detail_white_back_click);
        softKeyboardManager = KeyboardManager.getStance();
        initWidget();
    }

    public void initWidget() {
        etAccount = (EditText) findViewById(R.id.etAccount);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etCode = (EditText) findViewById(R.id.etCode);
        tvGetCode = (TextView) findViewById(R.id.tvGetCode);
        tvGetCode.setOnClickListener(this);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(this);
        // The nickname box is prefilled with the current user name only when a user model exists.
        UserModel userModel = UIApplication.getInstance().getUserModel();
        if (userModel != null) {
            etAccount.setText(userModel.getUserName());
        }

        sendCodeUserAction = new UserAction(this);
        sendCodeUserAction.setTaskListener(new BaseAction.TaskListener() {

            @Override
            public void onPreExecute() {
                disableView();
            }

            @Override
            public void onPostExecute() {
                Object tagObject = sendCodeUserAction.getData();
                if (tagObject != null) {
                    StatusModel statusEntity = (StatusModel) tagObject;
                    // Maps status codes to alerts: success and not-exists use fixed strings, and
                    // any other status shows the server's getData text.
                    switch (statusEntity.getStatus()) {
                        case TempHttpParams.STATE_SUCCESS: {
                            alertView.show(R.drawable.request_success,
                                    R.string.status_get_code_success);
                        }
                        break;
                        case TempHttpParams.STATE_NOTEXIST: {
                            alertView.show(R.drawable.network_error,
                                    R.string.status_get_code_not_exists);
                        }
                        break;
                        default: {
                            alertView.show(R.drawable.network_error,
                                    statusEntity.getData());
                        }
                        break;
                    }
                } else {
                    alertView.show(R.drawable.network_error,
                            R.string.status_get_code_fail);
                }
                // enableView makes tvGetCode clickable again even while the countdown runs; the
                // next countdown tick sets it back to unclickable.
                enableView();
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
                            alertView.show(R.drawable.request_success,
                                    statusEntity.getMsg());
                            // SendHandler's what 1 branch finishes the screen one second later,
                            // leaving the success alert visible for that second.
                            SendHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                        break;
                        case TempHttpParams.STATE_REGEXISTACCOUNT: {
                            alertView.show(R.drawable.network_error, "该手机号码已注册");
                        }
                        break;
                        default: {
                            alertView.show(R.drawable.network_error,
                                    statusEntity.getMsg());
                        }
                        break;
                    }
                } else {
                    alertView.show(R.drawable.network_error,
                            R.string.register_error);
                }
                enableView();
            }
        });
    }

    /**
     * Locks the three inputs and the code button while a request runs; tvSubmit is not changed
     * here.
     */
    public void disableView() {
        etCode.setEnabled(false);
        etAccount.setEnabled(false);
        etPhone.setEnabled(false);
        tvGetCode.setClickable(false);
    }

    public void enableView() {
        etCode.setEnabled(true);
        etAccount.setEnabled(true);
        etPhone.setEnabled(true);
        tvGetCode.setClickable(true);
    }

    /**
     * Only rejects a nickname longer than 30 characters, measured untrimmed. An empty nickname
     * passes here and is caught by the submit branch of onClick.
     */
    public boolean checkInput() {
        String phone = etPhone.getText().toString();
        boolean flag = true;
        String nickname = etAccount.getText().toString();
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 30) {
            ToastView.showToast("昵称长度为0到30");
            flag = false;
        }

        return flag;
    }

    /**
     * Created on the UI thread, so it runs on the main looper and may update views directly.
     */
    Handler SendHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Traced from COUNT 60: the button shows 60s, 59s and so on down to 1s, one second
                // apart. The tick that finds 0 restores the label and makes the button clickable,
                // about 60 seconds in all.
                if (currentCount == 0) {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");

                } else {
                    tvGetCode.setText(currentCount + "s");
                    currentCount--;
                    tvGetCode.setClickable(false);
                    SendHandler.sendEmptyMessageDelayed(0, 1000);
                }
            } else if (msg.what == 1) {
                UpdateAccountActivity.this.finish();
            }

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGetCode) {
            // 验证码
            if (checkInput()) {
                // The countdown starts before the request is sent, so the button locks at once
                // even if the request later fails.
                currentCount = COUNT;
                SendHandler.sendEmptyMessage(0);

                String phone = etPhone.getText().toString().trim();
                sendCodeUserAction.getCode(phone, captchaType);
            }
        } else if (v.getId() == R.id.tvSubmit) {
            // 提交
            if (checkInput()) {

                // Submit needs a trimmed nickname of 1 to 30 characters and a non-empty code. The
                // phone is sent trimmed, with no format check here.
                if (TextUtils.isEmpty(etAccount.getText().toString().trim())
                        || etAccount.getText().toString().trim().length() > 30) {
                    ToastView.showToast(R.string.input_nickname);
                } else if (TextUtils.isEmpty(etCode.getText().toString()
                        .trim())) {
                    ToastView.showToast("验证码不为空");
                } else {
                    softKeyboardManager.hidenSoftKeyboard(this,
                            etAccount.getWindowToken());
                    String phone = etPhone.getText().toString().trim();
                    String code = etCode.getText().toString().trim();
                    String account = etAccount.getText().toString().trim();
                    userAction.updateAccount(phone, code, account);
                }
            }
        }
    }

}
