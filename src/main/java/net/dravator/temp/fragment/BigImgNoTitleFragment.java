/*
 * Shows one module's news as a pull-to-refresh list of single-image rows, with an optional
 * swipeable header of top news above it. The constructor stores mid, the header flag and the
 * module type in the arguments, and onCreateView reads them back so a recreated fragment keeps
 * them. onActivityCreated builds the header first, then the list adapter and its action, and then
 * starts a refresh. Each onLoadData runs the header request only on a refresh and the list request
 * every time. Each of the two listeners fills its own adapter.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import net.dravator.temp.view.ChildViewPager;

/**
 * 大图资讯: 每条新闻只显示一张大图, 不显示标题. hasAdvert 为 "1" 时列表上方有头图轮播
 * (News/getTopNewslist), 列表则取不含头图的新闻 (News/getNoTopNewslist); 否则取全部新闻
 * (News/getnewslist).
 */
@SuppressLint("ValidFragment")
public class BigImgNoTitleFragment extends BaseFragment {

	private String mid;
	private boolean hasAdvert;
	private String moduleType;

	private NewsModleAdapter newsAdapter;
	private NewsModelAction newsModelAction;
	private NewsModelAction advertNewsAction;
	private BigImageAdapter<NewsModel> imageAdapter;
	private ChildViewPager viewPager;
	private LayoutInflater inflater;

	public BigImgNoTitleFragment() {
		super();
	}

	public BigImgNoTitleFragment(String mid, String hasAdvert, String moduleType) {
		this.mid = mid;
		// Only the exact string "1" turns the header on; null or any other value leaves it off.
		this.hasAdvert = "1".equals(hasAdvert);
		this.moduleType = moduleType;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putBoolean("hasAdvert", this.hasAdvert);
		bundle.putString("moduleType", moduleType);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The arguments overwrite the fields because the framework recreates the fragment through
		// the empty constructor, which sets no fields.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			hasAdvert = getArguments().getBoolean("hasAdvert");
			moduleType = getArguments().getString("moduleType");
		}
		// Kept for initAdvert, which runs later from onActivityCreated and inflates the header
		// layout with it.
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.shoot_news_page_item_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The header is built before startRefresh because onLoadData uses advertNewsAction
		// whenever hasAdvert is true.
		if (hasAdvert) {
			initAdvert();
		}
		// Rows bind only the imgUrl property into news_img_iv, so no title is shown.
		newsAdapter = new NewsModleAdapter(getActivity(),
				R.layout.news_list_head_layout, new int[] { R.id.news_img_iv },
				NewsModel.class, new String[] { "imgUrl" });
		setAdater(newsAdapter);

		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = newsModelAction.getData();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					// A refresh replaces the rows; a load-more appends the new page after them.
					if (isRefresh) {
						newsAdapter.clear();
					}
					newsAdapter.addAll(alNews, true);
					uiNotDataView.gone();
					// The load-more footer follows newsModelAction.hasNextPage for the size of the
					// page just received.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
				} else {
					// No data ends paging here by hiding the load-more footer.
					showLoadMore(false);
					// 头图也没有时才算空页面
					if (isRefresh && isEmpty(newsAdapter)
							&& (imageAdapter == null || imageAdapter.getCount() == 0)) {
						uiNotDataView.show();
					}
				}
			}
		});
		startRefresh();
	}

	private void initAdvert() {
		View view = inflater.inflate(R.layout.advert_page_layout, null);
		viewPager = (ChildViewPager) view.findViewById(R.id.viewPager);
		imageAdapter = new BigImageAdapter<NewsModel>(getActivity());
		viewPager.setAdapter(imageAdapter);
		// The header joins the list as a head view; the header listener shows or hides it by what
		// advertNewsAction returns.
		listView.addXHeadView(view, false);
		viewPager.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {

			@Override
			public void onSingleTouch() {
				// Opens the item on the header's current page through TemplateLogic.skipToDetail,
				// which is called by reflection; a null item is ignored.
				NewsModel newsModel = imageAdapter.getItem(viewPager.getCurrentItem());
				if (newsModel != null) {
					Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic",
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
				ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
				if (alNews != null && alNews.size() > 0) {
					// Each non-empty answer replaces the header items and returns the pager to the
					// first one; an empty or null answer hides the header.
					imageAdapter.clear();
					imageAdapter.addList(alNews);
					listView.showHeadView();
					viewPager.setCurrentItem(0);
				} else {
					listView.hideHeadView();
				}
			}
		});
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// The header reloads only on a refresh, so load-more pages touch only the list; it asks
		// for five top items.
		if (hasAdvert && isRefresh) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("action", "News/getTopNewslist");
			map.put("pageSize", "5");
			map.put("mid", mid);
			advertNewsAction.setRequestParams(map);
			advertNewsAction.execute(true);
		}
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		// With a header the list asks News/getNoTopNewslist, and without one it asks
		// News/getnewslist.
		requestParams.put("action", hasAdvert ? "News/getNoTopNewslist" : "News/getnewslist");
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", moduleType);
		newsModelAction.setRequestParams(requestParams);
		newsModelAction.execute(isRefresh);
		// The request is sent even without a network; the alert only informs the user.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 第 0 行是下拉刷新头
		if (position < 1 || position > newsAdapter.getCount()) {
			return;
		}
		// Row 1 maps to adapter item 0. The check above keeps position - 1 within 0..count-1: with
		// 3 items, only positions 1 to 3 pass.
		NewsModel newsModel = newsAdapter.getItem(position - 1);
		Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic",
				"skipToDetail", getActivity(), newsModel);
	}
}
