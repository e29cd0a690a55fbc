/*
 * Shows a text-only news list for one module, optionally topped by a swipeable banner of top news.
 * onActivityCreated builds the adapters and two NewsModelAction requests, then calls startRefresh.
 * When hasAdvert is set, onLoadData fetches the banner first, and the banner's completion callback
 * then requests the list, so the list always loads after the banner result. Without a banner, the
 * list is requested directly. Selecting a banner page updates its counter and title. Tapping a
 * banner image or a row opens the item's detail, or an external viewer for link items.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.adapter.BigImageAdapter;
import net.dravator.temp.adapter.NewsModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.help.ViewConstansPointUtil;
import net.dravator.temp.view.ChildViewPager;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 描述: 文字列表样式
 */
public class NewsOnlyTitleFragment extends BaseFragment {
	// 布局填充
	private LayoutInflater inflater;
	// 广告action
	private NewsModelAction advertNewsAction;
	// 列表请求数据action
	private NewsModelAction newsModelAction;

	// 广告图片适配器
	private BigImageAdapter<NewsModel> imageAdapter;
	// 列表适配器
	private NewsModleAdapter newsModleAdapter;

	// 广告当前页码
	private TextView tvCurrNum;
	// 广告标题
	private TextView tvTitle;

	// 焦点图viewpager
	private ChildViewPager viewPager;

	/**
	 * Module id, sent as "mid" in both the banner request and the list request.
	 */
	private String mid;

	/**
	 * Decides whether the banner header is built and loaded; when true, the list waits for the
	 * banner response and the empty-data view is never shown.
	 */
	private boolean hasAdvert;

	// 列表请求的模块类型
	private String showModuleType;

	// 获取列表数据的接口
	private String action;

	/**
	 * Used when the fragment is recreated; the fields are then filled from the arguments in
	 * onCreateView.
	 */
	public NewsOnlyTitleFragment() {

	}

	/**
	 * Also puts the settings into the arguments Bundle, so a fragment recreated through the empty
	 * constructor reads them back in onCreateView.
	 */
	public NewsOnlyTitleFragment(boolean hasadvert, String strmid, String str,
			String moduleType) {
		mid = strmid;
		hasAdvert = hasadvert;
		action = str;
		showModuleType = moduleType;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putBoolean("hasAdvert", hasAdvert);
		bundle.putString("action", action);
		bundle.putString("showModuleType", showModuleType);
		setArguments(bundle);
	}

	/**
	 * Banner page last selected; the single-tap handler uses it to pick which item to open.
	 */
	private int topcurrentindex = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Arguments win over the constructor fields, so both construction paths end with the same
		// values before onActivityCreated reads them.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			hasAdvert = getArguments().getBoolean("hasAdvert");
			action = getArguments().getString("action");
			showModuleType = getArguments().getString("showModuleType");
		}
		// The inflater is kept because onActivityCreated inflates the banner header later, after
		// the view exists.
		View view = inflater.inflate(R.layout.advert_news_page_layout, null);
		this.inflater = inflater;

		// The base class sets up listView and uiNotDataView here; the callbacks in
		// onActivityCreated rely on both.
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// With no banner, advertNewsAction stays null; onLoadData uses the same flag, so it never
		// touches it.
		if (hasAdvert) {
			View view = inflater.inflate(R.layout.advert_page_layout, null);
			// 广告当前页码
			tvCurrNum = (TextView) view.findViewById(R.id.tvCurrNum);
			// Counter and title stay hidden until setShowNum has banner data to show.
			tvCurrNum.setVisibility(View.INVISIBLE);

			// 广告标题
			tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			tvTitle.setVisibility(View.INVISIBLE);

			// 焦点图viewpager
			viewPager = (ChildViewPager) view.findViewById(R.id.viewPager);

			imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
			viewPager.setAdapter(imageAdapter);
			// The header is attached now but is only shown through listView.showHeadView() once
			// banner items arrive.
			listView.addXHeadView(view,false);
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int arg0) {
					setShowNum(arg0);
					topcurrentindex = arg0;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});

			viewPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

				@Override
				public void onSingleTouch() {
					NewsModel newsModel = imageAdapter
							.getItem(topcurrentindex);
					if (null != newsModel) {
						Reflection.callSkipToDetail(
								"net.dravator.main.common.TemplateLogic",
								"skipToDetail", getActivity(), newsModel);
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
						// A non-empty banner replaces the old images, reveals the header and
						// labels page one, e.g. "1/5" for five items.
						if (alNews != null && alNews.size() > 0) {
							imageAdapter.clear();
							imageAdapter.addList(alNews);
							listView.showHeadView();

							setShowNum(0);
						}
					}

					// !!注意，放到最后，开始加载列表数据
					requsetNewsList();
				}
			});
		}

		// Each row binds the NewsModel "title" property to tvNewsTxt.
		newsModleAdapter = new NewsModleAdapter(getActivity(),
				R.layout.news_onlytitle_txt_item_layout,
				new int[] { R.id.tvNewsTxt }, NewsModel.class,
				new String[] { "title" });
		setAdater(newsModleAdapter);

		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {

				Object object = newsModelAction.getData();
				// Refresh stops and the empty view hides on every response, including a null one.
				stopRefresh();
				uiNotDataView.gone();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						// A refresh replaces the rows, while a load-more page is appended.
						if (isRefresh) {
							newsModleAdapter.clear();
						}

						newsModleAdapter.addAll(alNews, true);
					}

					// Whether another page exists is judged from the size of this page.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
				} else {
					// A null result ends paging; the empty view appears only on a refresh with no
					// banner and no rows.
					showLoadMore(false);

					if (!hasAdvert) {
						if (isRefresh) {
							if (isEmpty(newsModleAdapter)) {
								uiNotDataView.show();
							}
						}
					}
				}
			}
		});

		startRefresh();
	}

	// 请求列表数据
	public void requsetNewsList() {
		// Called from onLoadData or from the banner callback; it passes isRefresh so the request
		// follows the current refresh or load-more mode.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("action", action);
		map.put("pageSize", TempHttpParams.PAGE_SIZE);
		map.put("mid", mid);
		map.put("moduleType", showModuleType);
		newsModelAction.setRequestParams(map);
		newsModelAction.execute(isRefresh);
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		if (hasAdvert) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// The banner request is fixed: the top-news action, five items, the same mid, always
			// run as a refresh.
			map.put("action", "News/getTopNewslist");
			map.put("pageSize", "5");
			map.put("mid", mid);
			advertNewsAction.setRequestParams(map);
			advertNewsAction.execute(true);
		} else {
			requsetNewsList();
		}

		// The network check runs after the requests are issued and only adds an alert.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		super.onItemClick(parent, v, position, id);
		// Position is shifted by one to skip the list's leading header row.
		NewsModel newsModel = newsModleAdapter.getItem(position - 1);

		// Items with isLink 2 open their linkUrl through ACTION_VIEW; all others go to the detail
		// page.
		if (newsModel.getIsLink() == 2) {
			Uri uri = Uri.parse(newsModel.getLinkUrl());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} else {
			Reflection.callSkipToDetail(
					"net.dravator.main.common.TemplateLogic", "skipToDetail",
					getActivity(), newsModel);
		}

		// 记录阅读过的
		SharedPreferencesBase.getInstance(getActivity()).saveParams(
				"read" + newsModel.getId(), newsModel.getId() + "");
		// Rows are redrawn after the read mark is saved under "read" plus the id, e.g. key
		// "read42" for id 42.
		newsModleAdapter.notifyDataSetChanged();

	}

	// 设置广告控件显示值
	private void setShowNum(int index) {
		// For index 2 of 5 the counter reads "3/5"; any exception while filling the labels is
		// swallowed.
		int count = imageAdapter.getCount();
		if (count > 0) {
			try {
				// 广告当前页码
				tvCurrNum.setText((index + 1) + "/" + count);
				NewsModel newsAdvert = imageAdapter.getItem(index);
				tvTitle.setText(newsAdvert.getTitle());
				tvCurrNum.setVisibility(View.VISIBLE);
				tvTitle.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page-start and page-end analytics are paired in onResume and onPause, keyed by the class
		// name.
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}

	@Override
	public void onDestroy() {
		// On destroy, the shared image loader's memory cache is cleared and a garbage collection
		// is requested.
		super.onDestroy();
		// 清除内存缓存
		ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}

	/**
	 * Reports whether point (x, y) falls on the banner pager; viewPager is only set when hasAdvert
	 * is true.
	 */
	public boolean constans(int x, int y) {
		return ViewConstansPointUtil.checkViewConstansPoint(this.viewPager,
				x, y);
	}

}
