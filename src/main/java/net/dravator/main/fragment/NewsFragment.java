/*
 * Shows a paged news list with an optional header carousel of headline images, marked by a row of
 * page dots and the current headline's title. getInstance stores the settings in the arguments
 * Bundle, and onActivityCreated reads them back, builds the header only when hasAdvert is true,
 * and wires two NewsModelAction loaders. The headline loader sizes the dot grid and fills the
 * pager. The list loader fills HomeNewsAdapter, either replacing or appending rows depending on
 * the base class's isRefresh flag. onLoadData issues the requests, and row or headline taps open
 * an external link or the detail screen.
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
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.GridViewAdapter;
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
 * 新闻列表
 * 
 */
public class NewsFragment extends BaseFragment {

	/**
	 * Comes from the arguments; when false, the pager, dot grid, title, imageAdapter and
	 * advertNewsAction are never built and remain null.
	 */
	private boolean hasAdvert;
	private ChildViewPager viewPager;
	private String mid;

	private String action;

	//小圆点
	private GridView gridviewPoint;
	//小圆点图片转换器
	private GridViewAdapter gridViewAdapter;

	private TextView tvTitle;

	private LayoutInflater inflater;

	/**
	 * Page index of the visible headline, kept current by the page-change listener so a single tap
	 * opens the matching item.
	 */
	private int topcurrentindex = 0;

	private HomeNewsAdapter newsModleAdapter;//新闻列表

	private BigImageAdapter<NewsModel> imageAdapter;//头图

	private NewsModelAction newsModelAction;//获取新闻记录列表信息

	private NewsModelAction advertNewsAction;// 获取美图信息

	private String showModuleType;
	
	/**
	 * Settings are stored in the arguments Bundle and only read back in onActivityCreated; mid,
	 * action and showModuleType are later sent with the list request.
	 */
	public static NewsFragment getInstance(boolean hasAdvert, String mid,
			String action,String showModuleType) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("hasAdvert", hasAdvert);
		bundle.putString("mid", mid);
		bundle.putString("action", action);
		bundle.putString("showModuleType", showModuleType);
		NewsFragment newsFragment = new NewsFragment();
		newsFragment.setArguments(bundle);
		return newsFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.advert_news_page_layout, null);
		// Saved so onActivityCreated can inflate the header layout after the view exists.
		this.inflater = inflater;
		// 初始化listview
		super.initXListView(view);
		// 初始加载提示view
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		{
			Bundle bundle = getArguments();
			mid = bundle.getString("mid");
			hasAdvert = bundle.getBoolean("hasAdvert", false);
			action = bundle.getString("action");
			showModuleType = bundle.getString("showModuleType");
			
			if (hasAdvert) {
				View view = inflater.inflate(R.layout.advert_page_layout, null);

				//设置小圆点
				gridviewPoint = (GridView) view.findViewById(R.id.gridviewPoint);
				// The dots start hidden and appear only when the headline request returns more
				// than one item.
				gridviewPoint.setVisibility(View.GONE);
				gridViewAdapter = new GridViewAdapter(getActivity());
				gridviewPoint.setAdapter(gridViewAdapter);
				
	
				tvTitle = (TextView) view.findViewById(R.id.tvTitle);
				tvTitle.setVisibility(View.INVISIBLE);
	
				viewPager = (ChildViewPager) view.findViewById(R.id.viewPager);
				// 一定要是1
				viewPager.setOffscreenPageLimit(1);
				imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
				viewPager.setAdapter(imageAdapter);
	
				// As a list header, the carousel scrolls away with the rows instead of staying
				// pinned.
				listView.addXHeadView(view, false);
				this.adaptAdvLayout();// 适配layout
	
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
						if (newsModel != null) {
							Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail",
									getActivity(), newsModel);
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
						// A null or empty result hides the header. Otherwise the pager contents
						// are replaced, the header is shown, and the view returns to page 0.
						Object object = advertNewsAction.getData();
						if (object != null) {
							ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
							if (alNews != null && alNews.size() > 0) {
								
								if(alNews.size()>1){
									gridviewPoint
											.setVisibility(View.VISIBLE);
									//设置列
									gridviewPoint.setNumColumns(alNews.size());
									//设置宽度
									ViewGroup.LayoutParams layoutParams = gridviewPoint.getLayoutParams();
									// The grid gets one column and 45 units of width per headline,
									// so 5 headlines give 5 columns in a 225-wide grid. A single
									// headline hides the dots entirely.
									layoutParams.width=alNews.size()*45;
									gridviewPoint.setLayoutParams(layoutParams);
									//设置数目
									gridViewAdapter.setCount(alNews.size());
								}else{
									gridviewPoint
											.setVisibility(View.GONE);
								}
								
								imageAdapter.clear();
								imageAdapter.addList(alNews);
								listView.showHeadView();
								setShowNum(0);
								viewPager.setCurrentItem(0);
							} else {
								listView.hideHeadView();
							}
						} else {
							listView.hideHeadView();
						}
					}
				});
			}

			newsModleAdapter = new HomeNewsAdapter(getActivity());// 文字新闻
			setAdater(newsModleAdapter);

			newsModelAction = new NewsModelAction(getActivity());
			newsModelAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {
				}

				@Override
				public void onPostExecute() {
					Object object = newsModelAction.getData();
					// The refresh indicator and the empty view are cleared first, so the empty
					// view only returns if the branch below shows it again.
					stopRefresh();
					uiNotDataView.gone();
					// On refresh the old rows are dropped. On load more, the new page is appended
					// to what is already shown.
					if (isRefresh) {
						newsModleAdapter.clear();
					}
					if (object != null) {
						@SuppressWarnings("unchecked")
						ArrayList<Object> alNews = (ArrayList<Object>) object;
						if (alNews != null && alNews.size() > 0) {
							newsModleAdapter.addList(alNews);
						}
						// The page size just received decides whether the load-more footer is
						// still offered.
						showLoadMore(newsModelAction.hasNextPage(alNews.size()));
					} else {
						showLoadMore(false);
						if (isRefresh && isEmpty(newsModleAdapter)
								&& imageAdapter != null && imageAdapter.getCount() == 0) {
							uiNotDataView.show();
						}
					}
				}
			});
			// Begins the first network load through the base class.
			startRefresh();// 从网络请求数据
		}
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
		// isRefresh tells the action whether to fetch the first page again or continue to the next
		// page.
		newsModelAction.execute(isRefresh);// 从网络请求数据
	}

	/**
	 * 适配广告层
	 * 
	 */
	private void adaptAdvLayout() {
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		// The header spans the screen width with height at 0.625 of it; a 1080 px wide screen
		// gives a 1080 × 675 pager.
		double height = display.getWidth() * 0.625;
		RelativeLayout.LayoutParams baLayoutParams = new RelativeLayout.LayoutParams(display.getWidth(),
				(int) height);
		viewPager.setLayoutParams(baLayoutParams);
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Headlines load only on a refresh, with a fixed action and a page size of "5", so
		// scrolling to more list pages leaves the carousel alone.
		if (hasAdvert && isRefresh) {
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", "News/getTopNewslist");// 首页头图
			requestParams.put("pageSize", "5");
			requestParams.put("mid", mid);
			advertNewsAction.setRequestParams(requestParams);
			advertNewsAction.execute(true);
		}
		requsetNewsList();
		// The requests go out regardless of connectivity; without a network, the error alert is
		// shown in addition.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
		super.onItemClick(arg0, v, arg2, arg3);
		// The clicked position includes one leading list row, so it is lowered by one to index the
		// adapter.
		NewsModel newsModel = (NewsModel) newsModleAdapter.getItem(arg2 - 1);
		UtilsMethod.read(newsModel.getId());
		newsModleAdapter.notifyDataSetChanged();
		//判断是否跳转到外链
		if (newsModel.getIsLink() == 2) {
			// isLink 2 sends the link URL to an ACTION_VIEW intent. Other values open the detail
			// screen through skipToDetail, looked up by class and method name.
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
		// Moves the highlighted dot to the page and shows that headline's title. Nothing happens
		// while the pager is empty, and exceptions raised during the update are swallowed.
		int count = imageAdapter.getCount();
		if (count > 0) {
			try {
				gridViewAdapter.setCurrentPos(position);
				NewsModel newsAdvert = imageAdapter.getItem(position);
				tvTitle.setText(newsAdvert.getTitle());
				tvTitle.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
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
		// Clears the image loader's shared memory cache and requests a garbage collection when the
		// fragment is destroyed.
		ImageLoader.getInstance().clearMemoryCache();
		System.gc();
	}

}
