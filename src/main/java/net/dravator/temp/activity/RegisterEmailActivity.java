/*
 * Collects a user name, password and email for email-based registration and submits them once the
 * agreement box is ticked and every field passes checkInput. The agreement label is filled from
 * TempHttpParams.appConfing and opens a web detail screen through reflection. userAction disables
 * the form while the request runs; a success sets register_success, records a statistics event and
 * shows an alert whose animation end closes the screen.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.UserAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.common.ValidateInputUtil;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 邮箱注册Activity
 */
public class RegisterEmailActivity extends BaseActivity implements View.OnClickListener {

    private EditText userName;
    private EditText password;
    private EditText email;
    private UserAction userAction;
    private KeyboardManager softKeyboardManager;

    private CheckBox cbAgreementCheck;

    private TextView tvRegisterAgreement;

    private Button btnRegister;

    private UIAlertView alertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.register_email_activity);
        super.onCreate(savedInstanceState);
        super.initView();
        showLeftButton("注册", R.xml.white_back_click);
        initWidget();
    }

    /** 初始化控件 */
    public void initWidget() {
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnRegister.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
        btnRegister.setOnClickListener(this);
        userName = (EditText) findViewById(R.id.userName);
        password = (EditText) findViewById(R.id.password);
        email = (EditText) findViewById(R.id.email);
        softKeyboardManager = KeyboardManager.getStance();
        cbAgreementCheck = (CheckBox) findViewById(R.id.cbAgreementCheck);
        tvRegisterAgreement = (TextView) findViewById(R.id.tvRegisterAgreement);
        String str = getResources().getString(R.string.user_agreement);
        // Entry 9 of appConfing fills the format placeholder in the agreement text; entry 10 is
        // the page opened when the text is tapped.
        str = String.format(str, TempHttpParams.appConfing[9]);
        tvRegisterAgreement.setText(str);
        tvRegisterAgreement.setTextColor(getResources().getColor(Utils.getRegTxtColor(UIApplication.skinIndex)));
        tvRegisterAgreement.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle exBundle = new Bundle();
                exBundle.putString("title", "用户注册协议");
                exBundle.putString("linkUrl", TempHttpParams.appConfing[10]);
                exBundle.putBoolean("isHide", true);
                // The target class and its static launcher method are named by string, so renaming
                // them breaks this call at run time rather than at compile time.
                Reflection.callLauncher("net.dravator.main.activity.WapDetailActivity", "launcher",
                        RegisterEmailActivity.this, exBundle);
            }
        });
        alertView = (UIAlertView) findViewById(R.id.alertView);
        alertView.setAnimListener(new UIAlertView.IAnimListener() {

            /**
             * 浮出层动画结束时需要作的事情的接口
             */
            @Override
            public void stopAnim() {
                // Every alert's animation end lands here; only a registration success closes the
                // screen, so failed attempts leave the form filled in for correction.
                if (register_success) {
                    finishactivity(RegisterEmailActivity.this);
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
                    // Success records the registration statistics event before showing the alert;
                    // other statuses show the server's text from getData().
                    if (TempHttpParams.STATE_SUCCESS == userData.getStatus()) {
                        register_success = true;
                        BeHaviorUtils.customEventStatistics(RegisterEmailActivity.this, "", "023",
                                "用户注册");
                        alertView.show(R.drawable.request_success, R.string.register_success);

                    } else {
                        alertView.show(R.drawable.network_error, userData.getData());
                    }

                } else {
                    // A null result gets the generic registration error.
                    alertView.show(R.drawable.network_error, R.string.register_error);
                }

                enableView();
            }
        });
    }

    /**
     * Read by stopAnim at the end of each alert animation; once true it is never reset, because
     * the screen then finishes.
     */
    private boolean register_success = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRegister) {
            // 注册信息
            if (cbAgreementCheck.isChecked()) {
                if (checkInput()) {
                    softKeyboardManager.hidenSoftKeyboard(this, userName.getWindowToken());
                    // Without a network only a toast is shown; the progress alert and request
                    // start only when online.
                    if (UIApplication.application.isHasNetWork()) {
                        alertView.showProgress(R.string.status_sending);
                        userAction.register(userName.getText().toString().trim(), password.getText().toString().trim(),
                                email.getText().toString().trim());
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
     * Also disables btnBack, inherited from BaseActivity, so the user cannot leave or resubmit
     * while the request runs; enableView restores the same views.
     */
    public void disableView() {
        userName.setEnabled(false);
        password.setEnabled(false);
        email.setClickable(false);
        btnRegister.setClickable(false);
        btnBack.setClickable(false);
    }

    public void enableView() {
        userName.setEnabled(true);
        password.setEnabled(true);
        email.setClickable(true);
        btnRegister.setClickable(true);
        btnBack.setClickable(true);
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast: name length 5 to
     * 30, name format, password length 6 to 30, password format, email length 6 to 30, email
     * format. Lengths are measured after trimming, so "  abcd  " counts as 4 characters and fails
     * the first check before its format is looked at.
     */
    public boolean checkInput() {
        String regname = userName.getText().toString().trim();
        String psw = password.getText().toString().trim();
        String emString = email.getText().toString().trim();
        if (regname.length() < 5 || regname.length() > 30) {
            ToastView.showToast("用户名长度,5至30个字符之间");
            return false;
        } else if (!ValidateInputUtil.checkUserName(regname)) {
            ToastView.showToast(R.string.input_name_error);
            return false;
        } else if (psw.length() < 6 || psw.length() > 30) {
            ToastView.showToast(R.string.pwd_len_error);
            return false;
        } else if (!ValidateInputUtil.checkPassWord(psw)) {
            ToastView.showToast("亲，密码由字母 数字或 下划线组成");
            return false;
        } else if (emString.length() < 6 || emString.length() > 30) {
            ToastView.showToast("注册邮箱长度,6至30个字符之间");
            return false;
        } else if (!ValidateInputUtil.checkEmail(emString)) {
            ToastView.showToast(R.string.input_emial_error);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end calls are paired across onResume and onPause under the same class name.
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
