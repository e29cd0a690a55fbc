/*
 * Shows one news group as swipeable pages, using the group id and title passed in the launching
 * intent. onCreate first binds the views and builds a cached "news/getnewslistbyzaker" request
 * keyed by that id. It then installs a completion listener, the pager adapter and a page-change
 * listener, and sends the request last. A parsed NewsItemList is appended to list and attached to
 * the pager. A raw String reply is read as a JSON status and message for the alert view, and no
 * result shows a server error. The adapter makes one NewsItemFragment per entry, and the page
 * listener keeps the "current/total" counter in step.
 */
package net.dravator.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.entitiy.NewsItemList;
import net.dravator.main.entitiy.NewsItemPage;
import net.dravator.main.fragment.NewsItemFragment;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UITabViewPager;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsGroupActivity extends BaseActivity {

	private FragmentStatePagerAdapter fragmentAdapter;
	private UITabViewPager viewPager;
	/**
	 * Holds the loaded NewsItemPage entries as Object, in server order. getItem casts each one
	 * back to NewsItemPage, so any other type stored here would fail with ClassCastException when
	 * its page is built.
	 */
	private ArrayList<Object> list = new ArrayList<Object>();
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private TextView newsPage;
	private ProgressBar loadBar;
	private UIAlertView alertView;

	private RequestAction requestAction;
	private RequestpPara para;

	private String mid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_group_activity);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		rlTitleLayout = (RelativeLayout) findViewById(R.id.rlTitleLayout);
		btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finishactivity(NewsGroupActivity.this);
			}
		});
		viewPager = (UITabViewPager) findViewById(R.id.viewPager);
		newsPage = (TextView) findViewById(R.id.tvCurrNum);
		loadBar = (ProgressBar) findViewById(R.id.loadBar);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		// Falls back to "" only when there are no extras at all. With extras but no "id" key,
		// Bundle.getString yields null, and that null reaches the request and the cache key.
		mid = getIntent().getExtras() != null ? getIntent().getExtras()
				.getString("id") : "";
		String title = getIntent().getExtras() != null ? getIntent()
				.getExtras().getString("title") : "";
		tvTitle.setText(title);
		requestAction = new RequestAction(this);
		// This must come after requestAction is created, because the built parameters are handed
		// to it. It must also come after mid is read, because mid goes into both the parameters
		// and the cache key.
		initRequset();
		requestAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = requestAction.getData();
				loadBar.setVisibility(View.GONE);
				if (object != null) {
					// A String result means the reply was not mapped to NewsItemList, so the body
					// is read as JSON instead. A status equal to STATE_DATAISNULL shows "no data";
					// otherwise any non-empty "msg" is shown. A missing key throws JSONException,
					// which is printed and leaves the alert hidden.
					if (object instanceof String) {
						try {
							JSONObject json = new JSONObject(object.toString());
							if (json.getInt("status") == TempHttpParams.STATE_DATAISNULL) {
								alertView.show(R.drawable.network_error,
										"没有数据");
							} else {
								if (!TextUtils.isEmpty(json.getString("msg"))) {
									alertView.show(R.drawable.network_error,
											json.getString("msg"));
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						BindData(object);
					}
				} else {
					alertView.show(R.drawable.network_error, "服务器异常");
				}

			}
		});

		// The adapter is built before any data arrives. It is attached to the pager only in
		// BindData, once the list has entries.
		fragmentAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return list == null ? 0 : list.size();
			}

			@Override
			public Fragment getItem(int index) {
				Fragment fragment;
				if (list != null) {
					NewsItemPage itemPage = (NewsItemPage) list.get(index);
					fragment = new NewsItemFragment(itemPage);
					fragments.add(fragment);
				} else {
					fragment = new Fragment();
				}
				return fragment;
			}
		};
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// position is zero-based, so the third of five pages shows "3/5".
				newsPage.setText(new StringBuilder(String.valueOf(position + 1))
						.append("/").append(list.size()).toString());
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// The request is sent only after the listener, adapter and page listener are all set, so
		// the callback finds every field it uses ready.
		requestAction.execute(true);
	}

	/**
	 * Appends the new pages and attaches the adapter. An empty or null page list leaves the pager
	 * without an adapter and the counter untouched.
	 */
	private void BindData(Object object) {
		NewsItemList model = (NewsItemList) object;
		if (model.getData() != null && model.getData().size() > 0) {
			list.addAll(model.getData());
			viewPager.setOffscreenPageLimit(1);
			viewPager.setAdapter(fragmentAdapter);
			if (list.size() >= 1) {
				newsPage.setVisibility(View.VISIBLE);
				// onPageSelected does not cover the first page shown, so the counter is seeded as
				// "1/N" here.
				newsPage.setText("1" + "/" + list.size());
			}
		}
	}

	private void initRequset() {
		para = new RequestpPara();
		para.getPara().put("action", "news/getnewslistbyzaker");
		para.getPara().put("mid", mid);
		para.setTargetClass(NewsItemList.class);
		para.isCache = true;
		// The mid is appended to the action so each group caches apart; for example, mid "7" gives
		// "news/getnewslistbyzaker7".
		para.setCacheKey("news/getnewslistbyzaker" + mid);
		requestAction.setRequestpPara(para);
	}
}
