/*
 * Collects a short text from the user and submits it through OpinionAction under the logged-in
 * user's id. The right title button checks the length and hides the keyboard. It then sends the
 * text, asks the user to log in, or reports that there is no network. The reply arrives in the
 * task listener and is shown in alertView; a success status sets success, and the alert view's
 * animation-end callback then finishes the screen.
 */
package net.dravator.temp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.OpinionAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class OpinionSubmitActivity extends BaseActivity implements View.OnClickListener {
    private EditText askContent;
    private RelativeLayout submitRel; // 提问区域

    private KeyboardManager softKeyboardManager;
    private UIAlertView alertView;
    private OpinionAction opinionAction; // 发送
    /**
     * Set only when the server status equals STATE_SUCCESS, and read when the alert animation ends
     * to decide whether to close the screen.
     */
    private boolean success = false;
    private TextView tvNum;

    // 接受参数
    private Bundle bundle; // 传递数据
    private String title; // 标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentView(R.layout.opinion_submit_layout);
        super.onCreate(savedInstanceState);
        super.initView();
        bundle = super.getIntent().getExtras();
        // With no extras the title is ""; with extras that lack "title", getString returns null.
        title = bundle == null ? "" : bundle.getString("title");
        super.showAllButton(title, R.xml.detail_back_click, R.xml.send_ask_click);
        btnRight.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        super.setTitleTextColor(Color.parseColor("#121212"));
        super.setTitleBackgroundRes(R.color.white);
        initWidget();
    }

    private void initWidget() {
        submitRel = (RelativeLayout) findViewById(R.id.submit);
        super.initGestureEvent(submitRel, this);

        askContent = (EditText) findViewById(R.id.tvContent);
        askContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, so 12 typed characters show "12/200".
                int number = s.length();
                tvNum.setText(number + "/200");
            }
        });
        tvNum = (TextView) findViewById(R.id.tvNum);
        softKeyboardManager = KeyboardManager.getStance();
        alertView = (UIAlertView) findViewById(R.id.alertView);
        alertView.setAnimListener(new UIAlertView.IAnimListener() {

            @Override
            public void stopAnim() {
                // After a failed send the screen stays open, so the text can be edited and sent
                // again.
                if (success) {
                    finishactivity(OpinionSubmitActivity.this);
                }
            }
        });
        opinionAction = new OpinionAction(this);
        opinionAction.setTaskListener(new BaseAction.TaskListener() {

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {
                Object object = opinionAction.getData();
                if (object != null) {
                    StatusModel result = (StatusModel) object;
                    // Any other status shows the server's message text from getData.
                    if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
                        success = true;
                        alertView.show(R.drawable.request_success, "您的问题已提交");
                    } else {
                        alertView.show(R.drawable.network_error, result.getData());
                    }

                } else {
                    // A null result means there was no usable reply, and service_error is shown.
                    alertView.show(R.drawable.request_success, R.string.service_error);
                }
            }
        });
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        // 提交问题
        if (v.getId() == R.id.btnRight) {
            if (checkInput()) {
                softKeyboardManager.hidenSoftKeyboard(OpinionSubmitActivity.this, askContent.getWindowToken());
                if (net.dravator.temp.application.UIApplication.application.isHasNetWork()) {
                    // The trimmed text is sent, while checkInput counts the untrimmed length.
                    String content = askContent.getText().toString().trim();
                    if (UIApplication.getInstance().getUserModel() != null) {
                        opinionAction.sendOpinion(UIApplication.getInstance().getUserModel().getUserId(), content);
                        // The progress indicator stays until the listener replaces it with a
                        // result message.
                        alertView.showProgress(R.string.status_sending);
                    } else {
                        ToastView.showToast("请先登录！");
                        // The login screen class is first looked up by name; when it is not found,
                        // LoginActivity itself is started.
                        Class<?> tagertClass = Reflection.getClass("net.dravator.main.activity.LoginActivity");
                        if (tagertClass != null) {
                            LoginActivity.launcher(OpinionSubmitActivity.this, tagertClass, null);
                        } else {
                            LoginActivity.launcher(OpinionSubmitActivity.this, LoginActivity.class, null);
                        }
                    }
                } else {
                    ToastView.showToast(R.string.network_error);
                }
            }
        } else if (v.getId() == R.id.btnBack) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before leaving only when the input method is active.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(askContent.getWindowToken(), 0);
            }
            // The screen is finished here only when onClickLeft returns false.
            boolean back = onClickLeft();
            if (!back) {
                finishactivity(OpinionSubmitActivity.this);
            }
        }
    }

    /**
     * 检查要提交的提问
     */
    public boolean checkInput() {

        String content = askContent.getText().toString();
        // The bounds are inclusive: 4 characters are rejected, 5 and 200 are accepted, and 201 is
        // rejected.
        if (content.length() < 5 || content.length() > 200) {
            ToastView.showToast("请输入您描述的问题,5到200字之间！");
            return false;
        }
        return true;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
