/*
 * Shows a paged list of text news with an optional header carousel of headline images that
 * displays a "current/total" counter and the current headline's title. The factory packs its
 * settings into the arguments Bundle, and onActivityCreated reads them back, builds the header
 * only when hasAdvert is set, and wires two NewsModelAction loaders whose onPostExecute callbacks
 * fill the list adapter and the image adapter. onLoadData sends both requests, using the base
 * class's isRefresh flag to decide whether results replace or extend the list. Taps on a row or on
 * a headline either open an external link or go to the detail screen.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.HomeNewsAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.adapter.BigImageAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.help.UtilsMethod;
import net.dravator.temp.help.ViewConstansPointUtil;
import net.dravator.temp.view.ChildViewPager;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 文字新闻列表
 * 
 */
public class NMTxtNewsFragment extends BaseFragment {

	/**
	 * Read from the arguments; when false, the pager, its labels, imageAdapter and
	 * advertNewsAction are never created and stay null.
	 */
	private boolean hasAdvert;
	private ChildViewPager viewPager;
	private String mid;

	private String action;

	//显示个数
	private TextView tvCurrNum;

	private TextView tvTitle;

	private LayoutInflater inflater;

	/**
	 * Tracks the headline page on screen: each page change updates it, and a single tap on the
	 * pager reads it to choose which item to open.
	 */
	private int topcurrentindex=0;

	private HomeNewsAdapter newsModleAdapter;//新闻列表

	private BigImageAdapter<NewsModel> imageAdapter;//头图

	private NewsModelAction newsModelAction;//获取新闻记录列表信息

	private NewsModelAction advertNewsAction;// 获取美图信息

	private String showModuleType;
	
	/**
	 * The values travel in the arguments Bundle instead of being set on fields, and are read back
	 * in onActivityCreated; mid, action and showModuleType become parameters of the list request.
	 */
	public static NMTxtNewsFragment getInstance(boolean hasAdvert,String mid,String action,String showModuleType) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("hasAdvert", hasAdvert);
		bundle.putString("mid", mid);
		bundle.putString("action", action);
		bundle.putString("showModuleType", showModuleType);
		NMTxtNewsFragment newsFragment = new NMTxtNewsFragment();
		newsFragment.setArguments(bundle);
		return newsFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.advert_news_page_layout, null);
		// Kept because the header layout is inflated later, in onActivityCreated, rather than
		// here.
		this.inflater=inflater;
		super.initXListView(view);//添加listview
		super.initNotDataView(view);//添加加载提示view
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle bundle = getArguments();
		mid = bundle.getString("mid");
		hasAdvert = bundle.getBoolean("hasAdvert", false);
		action = bundle.getString("action");
		//显示模式名称
		showModuleType = bundle.getString("showModuleType");
		
		if (hasAdvert) {
			View view = inflater.inflate(
					R.layout.advert_page_with_num_layout, null);

			tvCurrNum=(TextView) view.findViewById(R.id.tvCurrNum);
			// The counter and title stay hidden until setShowNum fills them once headline data has
			// arrived.
			tvCurrNum.setVisibility(View.INVISIBLE);

			tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			tvTitle.setVisibility(View.INVISIBLE);

			viewPager = (ChildViewPager) view.findViewById(R.id.viewPager);
			//一定要是1
			viewPager.setOffscreenPageLimit(1);
			imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
			viewPager.setAdapter(imageAdapter);
			// Adding the pager layout as a list header lets it scroll together with the news rows.
			listView.addXHeadView(view, false);
			this.adaptAdvLayout();//适配layout

			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int arg0) {
					setShowNum(arg0);
					topcurrentindex=arg0;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});

			//动态注册监听器
			viewPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

				@Override
				public void onSingleTouch() {
					NewsModel newsModel = imageAdapter.getItem(topcurrentindex);
					if (newsModel != null) {
						Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", getActivity(), newsModel);
					}
				}
			});

			advertNewsAction = new NewsModelAction(getActivity());
			advertNewsAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {
				}

				@Override
				public void onPostExecute() {
					// A non-empty result replaces the pager contents, shows the header and resets
					// to page 0 with its label. A null result hides the header. An empty list
					// leaves the header as it was.
					Object object = advertNewsAction.getData();
					if (object != null) {
						ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
						if (alNews != null && alNews.size() > 0) {
							imageAdapter.clear();
							imageAdapter.addList(alNews);
							listView.showHeadView();
							setShowNum(0);
							viewPager.setCurrentItem(0);
						}
					} else {
						listView.hideHeadView();
					}
				}
			});
		}

		newsModleAdapter = new HomeNewsAdapter(getActivity());//文字新闻
		setAdater(newsModleAdapter);

		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = newsModelAction.getData();
				// Refresh state ends and the empty view is hidden before the result is inspected,
				// so a later branch can show it again.
				stopRefresh();
				uiNotDataView.gone();
				// A refresh replaces the list. A load-more call keeps the existing rows and
				// appends the new page below them.
				if (isRefresh) {
					newsModleAdapter.clear();
				}
				if (object != null) {
					@SuppressWarnings("unchecked")
					ArrayList<Object> alNews = (ArrayList<Object>) object;
					if (alNews != null && alNews.size() > 0) {
						newsModleAdapter.addList(alNews);
					}
					// The returned page size decides whether the load-more footer stays available.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
				} else {
					showLoadMore(false);
					if (isRefresh && isEmpty(newsModleAdapter) && imageAdapter != null && imageAdapter.getCount()==0) {
						uiNotDataView.show();
					}
				}
			}
		});
		// Starts the first network load through the base class.
		startRefresh();//从网络请求数据
	}

	/**
	 * 加载更多时still调用
	 */
	public void requsetNewsList() {
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", showModuleType);
		newsModelAction.setRequestParams(requestParams);
		// Passing isRefresh tells the action whether this is a fresh first page or the next page
		// of the same list.
		newsModelAction.execute(isRefresh);// 从网络请求数据
	}

	/**
	 * 适配广告层
	 * 
	 */
	private void adaptAdvLayout() {
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// The header keeps a width-to-height ratio of 1 to 0.625 at full screen width; for
		// example, a 720 px wide display gives a 720 × 450 pager.
		double height = display.getWidth() * 0.625;
		RelativeLayout.LayoutParams baLayoutParams = new RelativeLayout.LayoutParams(display.getWidth(),
				(int) height);
		viewPager.setLayoutParams(baLayoutParams);
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Headlines are fetched only on a refresh, with a fixed top-news action and up to "5"
		// items, so paging the list never reloads the carousel.
		if (hasAdvert && isRefresh) {
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "News/getTopNewslist");
			requestParams.put("pageSize", "5");
			requestParams.put("mid", mid);
			advertNewsAction.setRequestParams(requestParams);
			advertNewsAction.execute(true);
		}
		requsetNewsList();
		// Both requests have already been issued when the network check runs; going offline only
		// adds the error alert on top.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
		super.onItemClick(arg0, v, arg2, arg3);
		// Click positions count one leading list row, so position 1 maps to adapter item 0.
		NewsModel newsModel = (NewsModel) newsModleAdapter.getItem(arg2 - 1);
		UtilsMethod.read(newsModel.getId());
		newsModleAdapter.notifyDataSetChanged();
		//判断是否跳转到外链
		if (newsModel.getIsLink() == 2) {
			// For isLink 2, the link URL is opened through an ACTION_VIEW intent, handled by any
			// app that accepts it. Every other value goes to the in-app detail screen, resolved by
			// reflection from the class and method names.
			Uri uri = Uri.parse(newsModel.getLinkUrl());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} else {
			Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail", getActivity(), newsModel);
		}
	}

	/**
	 * 设置显示具体的值
	 */
	private void setShowNum(int position) {
		// With a single headline the counter is hidden, but the title still updates. For example,
		// position 2 of 5 shows "3/5" with the third item's title. Exceptions thrown while
		// updating are swallowed, leaving the labels unchanged.
		int count = imageAdapter.getCount();
		try {
			if (count > 0) {
				if(count==1){
					tvCurrNum.setVisibility(View.GONE);
				}else{
					// 显示个数
					tvCurrNum.setVisibility(View.VISIBLE);
				}
				tvCurrNum.setText((position + 1) + "/" + count);
				NewsModel newsAdvert = imageAdapter.getItem(position);
				tvTitle.setText(newsAdvert.getTitle());
				tvTitle.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}

	/**
	 * 判断触摸点是否在view的区域
	 */
	public boolean constans(int x, int y) {
		return ViewConstansPointUtil.checkViewConstansPoint(viewPager, x, y);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the image loader's shared in-memory cache and asks the VM to collect garbage when
		// the fragment goes away.
		ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}

}
