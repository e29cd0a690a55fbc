/*
 * Hosts one fragment chosen from the launching intent, and adds a share button when that fragment
 * is a web page. onCreate checks three sources in order. A ShowLinkedModel under "data" goes
 * through TemplateLogic; otherwise a "startImgLinkUrl" string opens a WapFragment; otherwise an
 * empty Fragment is titled with the app name. finish sends users who came in through that
 * start-image link on to the home screen. The lifecycle and activity-result callbacks are passed
 * to the list and posting fragments that need them.
 */
package net.dravator.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import net.dravator.d1040.R;
import net.dravator.main.common.Appconfig;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.fragment.WapFragment;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.fragment.ListWithAdvFragment;
import net.dravator.temp.fragment.SayingFragment;
import net.dravator.temp.help.ShareUtil;
import net.dravator.temp.media.MediaEntity;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class FragmentActivity extends BaseActivity {

	private String title;
	private Fragment fragment;
	private Bundle bundle;

	ShowLinkedModel info = null;

	private String startImgLinkUrl;
	private String startImgLinkTitle;

	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.theme_shoot_detail_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		bundle = getIntent().getExtras();
		if (bundle != null) {
			info = (ShowLinkedModel) bundle.getSerializable("data");
			startImgLinkUrl = bundle.getString("startImgLinkUrl");
			startImgLinkTitle = bundle.getString("title");
		}
		if (info != null) {
			showLeftButton(info.getTitle(), R.xml.white_back_click);
			// If the template returns a WapFragment, the check below still adds the share title
			// bar.
			fragment = createFragment(info);
			title = info.getTitle();
		} else if (!TextUtils.isEmpty(startImgLinkUrl)) {
			fragment = new WapFragment(startImgLinkUrl, false, 1);
			title = startImgLinkTitle;
		} else {
			fragment = new Fragment();
			title = getString(R.string.app_name);
		}

		if (fragment instanceof WapFragment) {
			showAllButton(title, R.xml.detail_back_click, R.xml.share_click);
			setTitleTextColor(Color.parseColor("#121212"));
			setTitleBackgroundColor(getResources().getColor(R.color.white));
			// The shared content follows the path taken in onCreate: the model's title, image and
			// outer link, or the start-image link's title and URL; with neither, an empty model is
			// shared.
			btnRight.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					NewsDetailModel newsDetailModel = new NewsDetailModel();
					if (info != null) {
						newsDetailModel.setTitle(info.getTitle());
						newsDetailModel.setImgUrl(info.getImgUrl());
						newsDetailModel.setShortUrl(info.getOutLink());
					} else if (!TextUtils.isEmpty(startImgLinkUrl)) {
						newsDetailModel.setTitle(startImgLinkTitle);
						newsDetailModel.setShortUrl(startImgLinkUrl);
					}
					ShareUtil.getStance(FragmentActivity.this).shareNews(
							newsDetailModel, newsDetailModel.getId() + "");
				}
			});
		}
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.left_menu_frame, fragment).commit();

	}

	@Override
	public void finish() {
		// Only link-launched screens redirect: TEMPLATESIDE opens HomeActivity, while
		// TEMPLATELEFTRIGHT and any other template open FragmentHomeActivity, and then this
		// activity closes.
		if (!TextUtils.isEmpty(startImgLinkUrl)) {
			if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATELEFTRIGHT) {
				FragmentHomeActivity.launcher(this,
						FragmentHomeActivity.class, null);
			} else {
				if (Appconfig.homeTemplate == Appconfig.AppHomeTemplate.TEMPLATESIDE) {
					HomeActivity.launcher(this);
				} else {
					FragmentHomeActivity.launcher(this,
							FragmentHomeActivity.class, null);
				}
			}
		}
		super.finish();
	}

	public Fragment createFragment(ShowLinkedModel info) {
		return TemplateLogic.skipToTemplate(FragmentActivity.this, info, 2);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onResume(this);
		// Only a ListWithAdvFragment gets a direct onResume call here; onPause does the same with
		// its pause.
		if (this.fragment != null && fragment instanceof ListWithAdvFragment) {
			fragment.onResume();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results go to the SayingFragment's getSysMedia helper, which turns them into a
		// MediaEntity; the fragment then receives it, and its media choice view is hidden.
		if (this.fragment != null && fragment instanceof SayingFragment) {
			SayingFragment sayingFragment = (SayingFragment) fragment;
			if (sayingFragment.getSysMedia != null) {
				MediaEntity media = sayingFragment.getSysMedia
						.onActivityResult(requestCode, resultCode, data);
				sayingFragment.pickUpMedia(media);
				sayingFragment.getMediaChoiceView().hiden();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.fragment != null && fragment instanceof ListWithAdvFragment) {
			fragment.onPause();
		}
		AnalyticsAgent.onPause(this);
	}
}
