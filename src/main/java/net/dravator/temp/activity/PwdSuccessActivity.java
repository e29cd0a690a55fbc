/*
 * Confirmation page after a password reset. launcher opens it with the email address shown in its
 * text, and the login button closes it.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.dravator.dangzeng.R;

/**
 * 密码重置成功页面: 告诉用户重置密码的邮件已发往哪个邮箱, 返回登录
 */
public class PwdSuccessActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The context must be an Activity. It is cast for the slide-in transition after the start, so
	 * any other context throws ClassCastException.
	 */
	public static void launcher(Context context, String email) {
		Intent intent = new Intent(context, PwdSuccessActivity.class);
		intent.putExtra("email", email);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.pwd_success_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("找回密码", R.xml.white_back_click);
		TextView tvEmail = (TextView) findViewById(R.id.email);
		// A missing extra is shown as the text "null", because of string concatenation.
		tvEmail.setText("重置密码的邮件已发送至 " + getIntent().getStringExtra("email"));
		Button btnLogin = (Button) findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// 登录页仍在下面, 关闭本页即回到登录
		if (v.getId() == R.id.btnLogin) {
			finishactivity(this);
		}
	}
}
