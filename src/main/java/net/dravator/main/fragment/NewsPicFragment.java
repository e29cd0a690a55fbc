/*
 * Shows a paged list of picture sets on top of PullViewFragment, with a banner of top news as an
 * optional list header. onloadData sets up the banner parameters and the cached, paged list
 * request. initAdapter builds the list adapter, the header pager and its dot grid. requestData
 * runs the banner request only on refresh and the list request every time. Banner results add the
 * header once, or remove it when the result is null. BindData fills the list from each NewsPicList
 * page.
 */
package net.dravator.main.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.GridViewAdapter;
import net.dravator.main.adapter.NewsPicAdapter;
import net.dravator.main.entitiy.NewsPicList;
import net.dravator.main.entitiy.NewsPicModel;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.adapter.BigImageAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.PullViewFragment;
import net.dravator.temp.view.ChildViewPager;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 描述: 图片集Fragment
 */
public class NewsPicFragment extends PullViewFragment {
	// 广告action
	private NewsModelAction advertNewsAction;
	// 广告图片适配器
	private BigImageAdapter<NewsModel> imageAdapter;
	/**
	 * Tracks whether heaView is currently attached to the list; it is set only by the banner
	 * callback.
	 */
	private boolean hasAdvert;
	private ChildViewPager viewPager;
	private TextView tvTitle;
	// 焦点图gridview部分
	private GridView gridviewPoint;
	private GridViewAdapter gridViewAdapter;

	private int topcurrentindex = 0;

	/**
	 * Inflated once in initAdapter and reused for every add or remove.
	 */
	private View heaView;

	// 适配器
	private NewsPicAdapter newsPicAdapter;

	private ListView listView;

	public NewsPicFragment() {

	}

	/**
	 * The mid passed here is sent with both the banner request and the list request.
	 */
	public NewsPicFragment(String mid) {
		super(mid);
	}

	// 初始化请求新闻数据
	public void initRequestNews() {
		// The list request is paged and cached under its action plus mid.
		para = new RequestpPara();
		para.getPara().put("action", "news/GetImageList");
		para.getPara().put("mid", mid);
		para.getPara().put("pageSize", TempHttpParams.PAGE_SIZE);
		para.setTargetClass(NewsPicList.class);
		para.isCache = true;
		para.isPage = true;
		para.setCacheKey(para.getPara().get("action") + mid);
		requestAction.setRequestpPara(para);
	}

	/**
	 * 
	 * 描述：根据屏幕宽度调整广告大小
	 */
	private void adaptAdvLayout() {
		Display display = getActivity().getWindowManager()
				.getDefaultDisplay();
		// Width ratio 0.625, e.g. a 1080 px wide screen gives a 675 px tall pager; -1 fills the
		// parent's width.
		double height = display.getWidth() * 0.625D;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				-1, (int) height);
		viewPager.setLayoutParams(params);
	}

	// 设置广告控件显示值
	private void setShowNum(int index) {
		// Highlights the matching dot and shows the item's title; exceptions are swallowed.
		int count = imageAdapter.getCount();
		if (count > 0) {
			try {
				gridViewAdapter.setCurrentPos(index);
				NewsModel newsAdvert = imageAdapter.getItem(index);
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The scroll listener is detached so the list no longer holds the image-loader listener.
		if (null != listView) {
			listView.setOnScrollListener(null);
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater) {
		// listView is captured here, and initAdapter depends on it.
		View view = inflater.inflate(R.layout.pull_listview_layout, null);
		listView = (ListView) view.findViewById(R.id.mListView);
		return view;
	}

	@Override
	protected void BindData(Object obj) {
		// A null or empty page changes nothing, including the footer. Otherwise a refresh replaces
		// the rows, and the footer and load-more follow hasNextPage.
		NewsPicList newsPicList = (NewsPicList) obj;
		if (newsPicList.getData() != null) {
			int size = newsPicList.getData().size();
			if (size > 0) {
				@SuppressWarnings("unchecked")
				ArrayList<NewsPicModel> news = (ArrayList<NewsPicModel>) newsPicList
						.getData();
				if (isRefresh) {
					newsPicAdapter.clear();
				}

				newsPicAdapter.addList(news);

				if (requestAction.hasNextPage(size)) {
					abPullToRefreshView.getFooterView().show();
					abPullToRefreshView.setLoadMoreEnable(true);
				} else {
					abPullToRefreshView.getFooterView().hide();
					abPullToRefreshView.setLoadMoreEnable(false);
				}
			}
		}
	}

	@Override
	protected void initAdapter() {
		newsPicAdapter = new NewsPicAdapter(getActivity());

		// 快速滑动时暂停加载图片
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader
				.getInstance(), false, true));
		listView.setAdapter(newsPicAdapter);
		listView.setOnItemClickListener(this);

		heaView = this.getActivity().getLayoutInflater()
				.inflate(R.layout.advert_page_layout, null);
		// 焦点图gridview
		gridviewPoint = (GridView) heaView.findViewById(R.id.gridviewPoint);
		// The dots stay hidden until a banner result has more than one item.
		gridviewPoint.setVisibility(View.GONE);
		gridViewAdapter = new GridViewAdapter(getActivity());
		gridviewPoint.setAdapter(gridViewAdapter);
		// 广告标题
		tvTitle = (TextView) heaView.findViewById(R.id.tvTitle);
		tvTitle.setVisibility(View.INVISIBLE);

		// 焦点图viewpager
		viewPager = (ChildViewPager) heaView.findViewById(R.id.viewPager);
		viewPager.setOffscreenPageLimit(1);
		imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
		viewPager.setAdapter(imageAdapter);
		adaptAdvLayout();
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
					Bundle bundle = new Bundle();
					// The photo browser receives the id, the up count and the title, all as
					// strings.
					bundle.putString("themeId", newsModel.getId() + "");
					bundle.putString("up", newsModel.getUpNum() + "");
					bundle.putString("title", newsModel.getTitle());
					SubjectPhotoBrowserActivity.launcher(
							NewsPicFragment.this.getActivity(),
							SubjectPhotoBrowserActivity.class, bundle);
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
						// One dot column per item, 45 px each, e.g. four items give a 180 px wide
						// grid; a single item hides the dots.
						if (alNews.size() > 1) {
							gridviewPoint.setVisibility(View.VISIBLE);
							// 设置一行显示多少列
							gridviewPoint.setNumColumns(alNews.size());
							// 根据列数设置Gridview的宽度
							ViewGroup.LayoutParams params = gridviewPoint
									.getLayoutParams();
							params.width = alNews.size() * 45;
							gridviewPoint.setLayoutParams(params);
							gridViewAdapter.setCount(alNews.size());
						} else {
							gridviewPoint.setVisibility(View.GONE);
						}
						imageAdapter.clear();
						imageAdapter.addList(alNews);

						// The header is added only when it is not already attached, so repeated
						// refreshes never stack headers.
						if (!hasAdvert) {
							listView.addHeaderView(heaView, null, false);
							hasAdvert = true;
						}
						setShowNum(0);
						viewPager.setCurrentItem(0);
					}
				} else {
					// Only a null result removes the header; an empty non-null list leaves it as
					// it is.
					listView.removeHeaderView(heaView);
					hasAdvert = false;
				}
			}
		});

	}

	@Override
	protected void requestData() {
		// Load-more pages fetch only the list; the banner reloads on refresh.
		if (isRefresh) {
			advertNewsAction.execute(isRefresh);
		}

		if (requestAction != null) {
			requestAction.execute(isRefresh);
		}

		// Without network, refresh stops at once and an alert is shown.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	protected void onloadData() {
		// Banner parameters are fixed: the top-news action, five items and this mid.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("action", "News/getTopNewslist");
		map.put("pageSize", "5");
		map.put("mid", mid);
		advertNewsAction.setRequestParams(map);

		initRequestNews();

	}
}
