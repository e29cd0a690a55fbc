/*
 * Final step of phone registration, reached from the code-check screen with the verified phone
 * number as its only extra. The user enters a nickname and password; after checkInput and a
 * network check they go with the phone number to userAction.registerPhone. The task listener
 * disables the form during the request and maps the returned status to an alert, and when a
 * success alert's animation ends stopAnim finishes the screen.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * 手机注册填写昵称和密码Activity
 */
public class RegisterInformationActivity extends BaseActivity implements View.OnClickListener {

    private EditText etNickName;
    private EditText etUserPwd;
    private UserAction userAction;
    private KeyboardManager softKeyboardManager;
    private TextView tvAlertError;
    private Button btnRegister;
    private TextView phoneNum;
    private String phone;

    private UIAlertView alertView;

    /**
     * cxt is cast to Activity for the slide transition, so callers must pass an Activity.
     */
    public static void launcher(Context cxt, String phone) {
        Intent intent = new Intent(cxt, RegisterInformationActivity.class);
        intent.putExtra("phone", phone);
        cxt.startActivity(intent);
        ((Activity) cxt).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout goes in before super.onCreate and initView so both find it in place.
        setContentView(R.layout.register_information_activity);
        super.onCreate(savedInstanceState);
        super.initView();
        showLeftButton("注 册", R.xml.white_back_click);
        initWidget();
    }

    /**
     * Set only when registration succeeds (2002); it makes stopAnim close the screen.
     */
    private boolean register_success = false;

    /** 初始化控件 */
    public void initWidget() {
        // getStringExtra returns null when the extra is absent; the value is then shown and sent
        // unchanged.
        phone = getIntent().getStringExtra("phone");
        phoneNum = (TextView) findViewById(R.id.phoneNum);
        phoneNum.setText(phone);
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnRegister.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
        btnRegister.setOnClickListener(this);
        etNickName = (EditText) findViewById(R.id.etNickName);
        etUserPwd = (EditText) findViewById(R.id.etUserPwd);
        softKeyboardManager = KeyboardManager.getStance();
        tvAlertError = (TextView) findViewById(R.id.tvAlertError);
        alertView = (UIAlertView) findViewById(R.id.alertView);
        alertView.setAnimListener(new UIAlertView.IAnimListener() {

            /**
             * 浮出层动画结束时需要作的事情的接口
             */
            @Override
            public void stopAnim() {
                // Each alert's animation end calls this; the flag keeps failure alerts from
                // closing the screen.
                if (register_success) {
                    finishactivity(RegisterInformationActivity.this);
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
                Object obj = userAction.getData();
                if (obj != null) {
                    StatusModel userData = (StatusModel) obj;
                    // An already-registered status gets a fixed message naming the phone number;
                    // other failures show the server's text from getData(), and a null result
                    // shows the generic registration error.
                    switch (userData.getStatus()) {
                        case TempHttpParams.STATE_SUCCESS:
                            register_success = true;
                            BeHaviorUtils.customEventStatistics(RegisterInformationActivity.this, "", "023",
                                    "用户注册");
                            alertView.show(R.drawable.request_success, R.string.register_success);
                            break;
                        case TempHttpParams.STATE_REGEXISTACCOUNT:
                            alertView.show(R.drawable.network_error, "该手机号码已注册");
                            break;
                        default:
                            alertView.show(R.drawable.network_error, userData.getData());
                            break;
                    }
                } else {
                    alertView.show(R.drawable.network_error, R.string.register_error);
                }

                enableView();
            }
        });
    }

    /**
     * Errors here appear inline under the form instead of as toasts; onClick hides the text again
     * before each request.
     */
    public void setErrorAlert(int strId) {
        tvAlertError.setText(strId);
        tvAlertError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRegister) {
            // 注册
            if (checkInput()) {
                // The keyboard is hidden before the network check, so it closes even when the
                // request is not sent.
                softKeyboardManager.hidenSoftKeyboard(this, etNickName.getWindowToken());
                if (UIApplication.application.isHasNetWork()) {
                    tvAlertError.setVisibility(View.INVISIBLE);
                    alertView.showProgress(R.string.status_sending);
                    // The password is sent trimmed, matching the value checkInput measured.
                    userAction.registerPhone(etNickName.getText().toString().trim(), etUserPwd.getText().toString()
                            .trim(), phone);
                } else {
                    ToastView.showToast(R.string.network_error);
                }

            }
        }
    }

    /**
     * Blocks both fields, the register button and btnBack from BaseActivity while the request
     * runs; enableView, called at the end of onPostExecute, restores them.
     */
    public void disableView() {
        etNickName.setEnabled(false);
        etUserPwd.setEnabled(false);
        btnRegister.setClickable(false);
        btnBack.setClickable(false);

    }

    public void enableView() {
        etNickName.setEnabled(true);
        etUserPwd.setEnabled(true);
        btnRegister.setClickable(true);
        btnBack.setClickable(true);
    }

    /**
     * Stops at the first failure: nickname 1 to 30 characters, then password 6 to 20 characters,
     * then password format. Both values are trimmed first, so a nickname of only spaces has length
     * 0 and fails, and a 21-character password fails here even though the email screen allows up
     * to 30.
     */
    public boolean checkInput() {
        String nickname = etNickName.getText().toString().trim();
        if (nickname.length() < 1 || nickname.length() > 30) {
            setErrorAlert(R.string.input_nickname);
            return false;
        } else {
            String pwd = etUserPwd.getText().toString().trim();
            if (pwd.length() < 6 || pwd.length() > 20) {
                setErrorAlert(R.string.pwd_len_error);
                return false;
            } else if (!ValidateInputUtil.checkPassWord(pwd)) {
                setErrorAlert(R.string.pwd_format_error);
                return false;
            }

            return true;
        }

    }

    @Override
    protected void onResume() {
        // Page start and end are reported in pairs across onResume and onPause under this class's
        // name.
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
