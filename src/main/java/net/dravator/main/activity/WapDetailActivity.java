/*
 * Shows a WapFragment for a link passed in the intent extras, below a title bar with back and
 * share buttons. The extras set the link, the title, whether sharing is offered, the fragment's
 * hide and parameter flags, and an optional title color. The fragment is reloaded on every resume.
 */
package net.dravator.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import net.dravator.d1040.R;
import net.dravator.main.fragment.WapFragment;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.help.ShareUtil;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class WapDetailActivity extends BaseActivity {

	private Bundle bundle;
	private Fragment fragment;
	private String url, title;
	private boolean isHide;
	private boolean isShare = true;
	private int hasComParam = 1;
	private int titleBgColor = 0; // 背景单色
	private int code = 0;

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.theme_shoot_detail_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		// Without extras, url and title stay null and the field defaults apply: sharing shown,
		// hasComParam 1, no title color.
		bundle = getIntent().getExtras();
		if (bundle != null) {
			url = bundle.getString("linkUrl");
			title = bundle.getString("title");
			isHide = bundle.getBoolean("isHide");
			isShare = bundle.getBoolean("isShare", true);
			hasComParam = bundle.getInt("hasComParam", 1);
			titleBgColor = bundle.getInt("titleBgColor");
			code = bundle.getInt("code", 0);
		}
		showAllButton(title, R.xml.detail_back_click, R.xml.share_click);
		setTitleBackgroundColor(getResources().getColor(R.color.home_title_bg));
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares a new model that carries only the title and link URL; its id is the
				// NewsDetailModel default, turned into a string.
				NewsDetailModel nmodle = new NewsDetailModel();
				nmodle.setTitle(title);
				nmodle.setShortUrl(url);
				ShareUtil.getStance(WapDetailActivity.this).shareNews(nmodle,
						nmodle.getId() + "");
			}
		});
		if (!isShare)
			btnRight.setVisibility(View.GONE);
		fragment = new WapFragment(url, isHide, hasComParam);
		// Final title style is dark text on white, which replaces the home_title_bg color set
		// above.
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundColor(getResources().getColor(R.color.white));
		// titleBgColor is a color resource id resolved through getResources, not a raw color. Any
		// nonzero id switches to that background with white text and the white back button.
		if (titleBgColor != 0) {
			setTitleBackgroundColor(getResources().getColor(titleBgColor));
			setTitleTextColor(getResources().getColor(R.color.white));
			btnBack.setBackgroundResource(R.drawable.detail_white_back_click);
		}
		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		fragmentTransaction.replace(R.id.left_menu_frame, fragment);
		fragmentTransaction.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, this.getClass().getName()); // 手动统计页面(手动统计Activity页面时，需要在onResume中调用)
		AnalyticsAgent.onResume(this); // 统计时长
		// onResume also runs right after onCreate, so the page reloads on first display as well as
		// on every return.
		if (fragment instanceof WapFragment)
			((WapFragment) fragment).reload();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName()); // 手动统计页面(要与onResume中的统计成对出现)
		AnalyticsAgent.onPause(this); // 统计时长
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public final static int CODE_JIFEN = 1;
}
