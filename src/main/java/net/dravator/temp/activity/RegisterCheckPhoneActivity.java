/*
 * Verifies the SMS code sent to a phone number handed over by launcher, for either registration or
 * password recovery depending on captchaType. On open, SendHandler starts a 60-step,
 * one-per-second countdown that keeps the resend button hidden; pressing resend restarts the
 * countdown and asks sendCodeUserAction for a new code. Pressing the register button validates the
 * typed code and hands it to userAction; both actions disable input while running and re-enable it
 * when done. A successful check sets get_code_success, and when that success alert's animation
 * ends, stopAnim opens the next screen and finishes this one.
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
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 注册手机验证Activity
 */
public class RegisterCheckPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText etPhoneCode;
    private UserAction userAction;
    private UserAction sendCodeUserAction;
    private KeyboardManager softKeyboardManager;
    private String code;
    private TextView tvAlertError;
    private Button btnRegister;

    private TextView tvPhone;
    private TextView tvCodeTime;
    private ImageButton ibtnSendCode;
    private int captchaType = 1;

    private UIAlertView alertView;

    /**
     * Starts this screen with the extras that onCreate and initWidget read back. cxt is cast to
     * Activity for the transition, so it must be an Activity. captchaType 2 selects the
     * password-recovery flow; any other value selects the registration flow.
     */
    public static void launcher(Context cxt, int captchaType, String phone, String registerCode) {
        Intent intent = new Intent(cxt, RegisterCheckPhoneActivity.class);
        intent.putExtra("captchaType", captchaType);
        intent.putExtra("phone", phone);
        intent.putExtra("registerCode", registerCode);
        cxt.startActivity(intent);
        ((Activity) cxt).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate and initView run, so it is already in place for
        // them.
        setContentView(R.layout.register_check_phone_activity);
        super.onCreate(savedInstanceState);
        super.initView();
        // Assumes launch through launcher: getExtras() returns null when no extras were put, and
        // this line would then throw.
        captchaType = getIntent().getExtras().getInt("captchaType");
        String btnText = "注 册";
        if (captchaType == 2) {
            btnText = "找回密码";
        }
        showLeftButton(btnText, R.xml.white_back_click);
        initWidget();
    }

    /**
     * Becomes true only after a successful code check; stopAnim reads it so that only that alert's
     * end triggers navigation, not the end of a failure or resend alert.
     */
    private boolean get_code_success = false;
    private String phone = "";

    /** 初始化控件 */
    public void initWidget() {
        code = getIntent().getExtras().getString("registerCode");
        phone = getIntent().getExtras().getString("phone");
        tvAlertError = (TextView) findViewById(R.id.tvAlertError);
        tvCodeTime = (TextView) findViewById(R.id.tvCodeTime);
        ibtnSendCode = (ImageButton) findViewById(R.id.ibtnSendCode);
        ibtnSendCode.setOnClickListener(this);
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnRegister.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
        btnRegister.setOnClickListener(this);

        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvPhone.setText(phone);
        etPhoneCode = (EditText) findViewById(R.id.etPhoneCode);
        softKeyboardManager = KeyboardManager.getStance();

        alertView = (UIAlertView) findViewById(R.id.alertView);
        alertView.setAnimListener(new UIAlertView.IAnimListener() {

            /**
             * 浮出层动画结束时需要作的事情的接口
             */
            @Override
            public void stopAnim() {
                // Runs after every alert animation on this screen, including resend and failure
                // alerts, which is why the flag is checked first.
                if (get_code_success) {
                    if (captchaType == 2) {
                        UserFindPwdActivity.launcher(RegisterCheckPhoneActivity.this, phone);
                        RegisterCheckPhoneActivity.this.finish();
                    } else {
                        RegisterInformationActivity.launcher(RegisterCheckPhoneActivity.this, phone);
                        RegisterCheckPhoneActivity.this.finish();
                    }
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
                    if (TempHttpParams.STATE_SUCCESS == userData.getStatus()) {
                        get_code_success = true;
                        alertView.show(R.drawable.request_success, R.string.code_check_success);
                    } else {
                        // On a non-success status the server's text from getData() is shown as the
                        // message.
                        alertView.show(R.drawable.network_error, userData.getData());
                    }

                } else {
                    // A null result falls back to the generic bind-phone failure alert.
                    checkAlert();
                }

                enableView();
            }
        });

        sendCodeUserAction = new UserAction(this);
        sendCodeUserAction.setTaskListener(new BaseAction.TaskListener() {

            @Override
            public void onPreExecute() {

                disableView();
            }

            @Override
            public void onPostExecute() {
                Object obj = sendCodeUserAction.getData();
                if (obj != null) {
                    StatusModel userData = (StatusModel) obj;
                    // A not-exist status gets its own message; any other non-success status shows
                    // the server's text, and a null result shows the generic send-failure message.
                    switch (userData.getStatus()) {
                        case TempHttpParams.STATE_SUCCESS:
                            alertView.show(R.drawable.request_success, R.string.status_get_code_success);
                            break;
                        case TempHttpParams.STATE_NOTEXIST:// 验证码对应的手机号不存在
                            alertView.show(R.drawable.network_error, R.string.status_get_code_not_exists);
                            break;

                        default:
                            alertView.show(R.drawable.network_error, userData.getData());
                            break;
                    }
                } else {
                    alertView.show(R.drawable.network_error, R.string.status_get_code_fail);
                }

                enableView();
            }
        });

        // Starts the countdown as soon as the screen opens, so resending is blocked for the first
        // 60 seconds.
        SendHandler.sendEmptyMessage(0);

    }

    private final int COUNT = 60;
    private int currentCount = COUNT;

    /** 重新发送验证码的倒计时，每秒刷新一次 */
    Handler SendHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (currentCount == 0) {
                tvCodeTime.setVisibility(View.INVISIBLE);
                ibtnSendCode.setClickable(true);
                ibtnSendCode.setVisibility(View.VISIBLE);
            } else {
                tvCodeTime.setVisibility(View.VISIBLE);
                tvCodeTime.setText("重新发送验证码(" + (currentCount) + ")");
                currentCount--;
                ibtnSendCode.setClickable(false);
                ibtnSendCode.setVisibility(View.INVISIBLE);
                this.sendEmptyMessageDelayed(0, 1000);
            }
        }

    };

    public void checkAlert() {
        alertView.show(R.drawable.network_error, R.string.bind_phone_fail);
    }

    public void setErrorAlert(int strId) {
        tvAlertError.setText(strId);
        tvAlertError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRegister) {
            // 注册
            if (checkInput()) {
                softKeyboardManager.hidenSoftKeyboard(this, etPhoneCode.getWindowToken());
                // Offline, only a toast is shown and no request is made.
                if (UIApplication.application.isHasNetWork()) {
                    tvAlertError.setVisibility(View.INVISIBLE);
                    alertView.showProgress(R.string.status_sending);
                    userAction.checkCode(phone, etPhoneCode.getText().toString().trim());
                } else {
                    ToastView.showToast(R.string.network_error);
                }
            }
        } else if (v.getId() == R.id.ibtnSendCode) {
            // Resetting to 60 before posting restarts a full 60-second countdown and hides the
            // button again on the first tick.
            currentCount = COUNT;
            SendHandler.sendEmptyMessage(0);
            // Passes captchaType so the new code is requested for the same flow this screen was
            // opened for.
            sendCodeUserAction.getCode(phone,captchaType);
        }
    }

    /**
     * Blocks editing, checking and resending while either request is in flight; enableView undoes
     * all three when the request completes.
     */
    public void disableView() {
        etPhoneCode.setEnabled(false);
        btnRegister.setClickable(false);
        ibtnSendCode.setClickable(false);
    }

    public void enableView() {
        etPhoneCode.setEnabled(true);
        btnRegister.setClickable(true);
        ibtnSendCode.setClickable(true);
    }

    /**
     * Only rejects a code that is empty after trimming; the error appears inline in tvAlertError,
     * which onClick hides again before the next check request.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(etPhoneCode.getText().toString().trim())) {
            setErrorAlert(R.string.input_code_null);
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported in onResume and onPause under the class name, so each
        // start is matched by an end.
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
