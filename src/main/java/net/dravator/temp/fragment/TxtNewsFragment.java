/*
 * Shows a news list, optionally topped by a swipeable carousel of top news. Two NewsModelAction
 * instances run side by side: advertNewsAction fills the carousel's BigImageAdapter and
 * newsModelAction fills the paged list, each binding results in its own listener. onLoadData fires
 * both, the carousel only when hasAdvert is set, and the list request follows the inherited
 * isRefresh flag. topcurrentindex records the last selected carousel page so a tap opens that
 * item, and setShowNum keeps the counter and title under the carousel in step with the page.
 */
package net.dravator.temp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.adapter.BigImageAdapter;
import net.dravator.temp.adapter.NewsModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.ViewConstansPointUtil;
import net.dravator.temp.view.ChildViewPager;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class TxtNewsFragment extends BaseFragment {
	private LayoutInflater inflater;
	private NewsModleAdapter newsModleAdapter;
	private NewsModelAction newsModelAction;
	private NewsModelAction advertNewsAction;
	private ChildViewPager viewPager;
	private String mid;
	private TextView tvCurrNum, tvTitle;
	private boolean hasAdvert;// 是否有轮播新闻
	private BigImageAdapter<NewsModel> imageAdapter;
	private String action, showModuleType;
	private int topcurrentindex = 0;

	/**
	 * The values are kept only in fields, not in arguments, so an instance built with the
	 * no-argument constructor has no mid and hasAdvert false, which means no carousel.
	 */
	public TxtNewsFragment(boolean hasAdvert, String mid, String action,
			String showModuleType) {
		this.mid = mid;
		this.hasAdvert = hasAdvert;
		this.action = action;
		this.showModuleType = showModuleType;
	}

	public TxtNewsFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.advert_news_page_layout, null);
		// Kept for onActivityCreated, which inflates the carousel header with it.
		this.inflater = inflater;
		super.initXListView(mView);
		super.initNotDataView(mView);

		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (hasAdvert) {
			View viewAdvert = inflater.inflate(R.layout.advert_page_layout,
					null);
			tvCurrNum = (TextView) viewAdvert.findViewById(R.id.tvCurrNum);
			// The counter and title stay hidden until setShowNum has an item to show.
			tvCurrNum.setVisibility(View.INVISIBLE);
			tvTitle = (TextView) viewAdvert.findViewById(R.id.tvTitle);
			tvTitle.setVisibility(View.INVISIBLE);

			viewPager = (ChildViewPager) viewAdvert
					.findViewById(R.id.viewPager);

			imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
			viewPager.setAdapter(imageAdapter);
			listView.addXHeadView(viewAdvert, false);
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageSelected(int arg0) {
					setShowNum(arg0);
					// Remembered so that a single tap opens the page currently shown.
					topcurrentindex = arg0;
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});

			viewPager
					.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

						@Override
						public void onSingleTouch() {
							NewsModel news = imageAdapter
									.getItem(topcurrentindex);
							if (news != null) {
								// The detail screen is reached by reflection on the named class
								// and method, passing the carousel item under the tap.
								Reflection.callSkipToDetail(
										"net.dravator.main.common.TemplateLogic",
										"skipToDetail", getActivity(), news);
							}
						}
					});

			advertNewsAction = new NewsModelAction(getActivity());
			advertNewsAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {

				}

				@SuppressWarnings("unchecked")
				@Override
				public void onPostExecute() {
					Object object = advertNewsAction.getData();
					if (object != null) {
						ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
						if (alNews != null && alNews.size() > 0) {
							// Old carousel items are dropped only when the new result holds at
							// least one item; a null or empty result leaves the carousel as it
							// was.
							imageAdapter.clear();
							imageAdapter.notifyDataSetChanged();
							imageAdapter.addList(alNews);
							listView.showHeadView();
							// Resets the counter and title to the first item and jumps there
							// without animation.
							setShowNum(0);
							viewPager.setCurrentItem(0, false);
						}
					}
				}
			});
		}

		newsModleAdapter = new NewsModleAdapter(getActivity(),
				R.layout.news_txt_item_layout, new int[] { R.id.ivNewsImg,
						R.id.tvNewsTxt, R.id.videoPlay, R.id.tvNewssummary },
				NewsModel.class, new String[] { "imgUrl", "title",
						"description" });
		setAdater(newsModleAdapter);

		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = newsModelAction.getData();
				stopRefresh();
				// The empty view is hidden for every result; the else branch below may show it
				// again.
				uiNotDataView.gone();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						if (isRefresh) {
							newsModleAdapter.clear();
						}
						newsModleAdapter.addAll(alNews, true);
					}
					// alNews is non-null here because getData returned non-null; hasNextPage
					// judges from this page's size alone.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));

				} else {
					showLoadMore(false);
					// With a carousel, the empty view is not shown even when the list has no rows.
					if (!hasAdvert && isRefresh
							&& isEmpty(newsModleAdapter)) {
						uiNotDataView.show();
					}
				}
			}
		});
		startRefresh();

	}

	public void requsetNewsList() {

		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		// The list's page size comes from the shared constant, while the carousel request asks for
		// a fixed five.
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", showModuleType);

		newsModelAction.setRequestParams(requestParams);
		// The inherited flag is passed on, so the action can tell a refresh from a page load.
		newsModelAction.execute(isRefresh);
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// The carousel request runs every time onLoadData does, always as a refresh, whatever
		// isRefresh holds.
		if (hasAdvert) {
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "News/getTopNewslist");
			requestParams.put("pageSize", "5");
			requestParams.put("mid", mid);
			advertNewsAction.setRequestParams(requestParams);
			advertNewsAction.execute(true);
		}
		requsetNewsList();

		// Both requests are issued even without network; only the alert is added.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
		super.onItemClick(parent, v, position, id);
		// Position is shifted by one for the list header, so position 1 reads adapter item 0.
		NewsModel news = newsModleAdapter.getItem(position - 1);
		// When isLink is 2, the item's linkUrl is opened through ACTION_VIEW; any other value goes
		// to the detail screen by reflection.
		if (news.getIsLink() == 2) {
			Uri uri = Uri.parse(news.getLinkUrl());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} else {
			Reflection.callSkipToDetail(
					"net.dravator.main.common.TemplateLogic", "skipToDetail",
					getActivity(), news);
		}

	}

	private void setShowNum(int arg0) {

		int count = imageAdapter.getCount();
		try {
			// For example, five items with page index 2 selected show "3/5". A single item hides
			// the counter but still shows its title. Any exception thrown in here is swallowed.
			if (count > 0) {
				if (count == 1) {
					tvCurrNum.setVisibility(View.GONE);
				} else {
					tvCurrNum.setVisibility(View.VISIBLE);
				}
				tvCurrNum.setText(new StringBuilder(String.valueOf(arg0 + 1))
						.append("/").append(count).toString());
				NewsModel newsAdvert = imageAdapter.getItem(arg0);
				imageAdapter.instantiateItem(null, 0);
				tvTitle.setText(newsAdvert.getTitle());
				tvTitle.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}

	/**
	 * 判断当前位置是否在viewpager内
	 * */
	public boolean constans(int x, int y) {
		return ViewConstansPointUtil.checkViewConstansPoint(viewPager, x, y);
	}
}
