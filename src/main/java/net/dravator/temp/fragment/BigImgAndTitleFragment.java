/*
 * Shows a paged list of NewsModel items for one module, each row showing an image and a title,
 * loaded through NewsModelAction with the mid, action and moduleType the fragment was built with.
 * The base class's list listener calls onLoadData on pull-refresh or load-more. The action's
 * onPostExecute then fills ScenicAdapter, replacing rows on a refresh and appending them on
 * load-more.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.adapter.ScenicAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.data.TempHttpParams;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * Fragment args are set by the non-default constructor, in fields and in the arguments Bundle;
 * after the system recreates it through the empty constructor, onCreateView reads them back.
 */
@SuppressLint("ValidFragment")
public class BigImgAndTitleFragment extends BaseFragment {

	private NewsModelAction newsModelAction;

	private ScenicAdapter scenicAdapter;
	String mid ;
	String action ;
	String moduleType ;

	public BigImgAndTitleFragment() {
		super();
	}

	public BigImgAndTitleFragment(String mid,String action,String moduleType){
		this.mid = mid;
		this.action  = action;
		this.moduleType = moduleType;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putString("action", action);
		bundle.putString("moduleType", moduleType);
		setArguments(bundle);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			action = getArguments().getString("action");
			moduleType = getArguments().getString("moduleType");
		}
		View view = inflater.inflate(R.layout.shoot_news_page_item_layout,
				null);
		// Both base initializers are needed: one sets up the list and its listener, the other the
		// empty view and network alert used by the load handlers.
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData must come first, since loads go through the adapter and newsModelAction that it
		// creates.
		initData();
		startRefresh();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		scenicAdapter = new ScenicAdapter(getActivity(),
				R.layout.xianqing_lvyou_item_layout, new int[] {
						R.id.ivLvyouImg, R.id.tvLvyouName,
						R.id.ibtnLvyou, R.id.itemFrameLayout }, NewsModel.class,
				new String[] { "imgUrl", "title"});
		setAdater(scenicAdapter);

		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = newsModelAction.getData();
				// A null result hides load-more and shows the empty view only when a refresh left
				// the adapter empty; a list result hides the empty view even when the list is
				// empty.
				if (object != null) {
					int size = 0;
					@SuppressWarnings("unchecked")
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null) {
						size = alNews.size();
						if (size > 0) {
							if (isRefresh)
								scenicAdapter.clear();
							scenicAdapter.addAll(alNews, true);
						}

					}
					uiNotDataView.gone();
					// hasNextPage receives this page's row count, which is 0 for an empty list.
					showLoadMore(newsModelAction.hasNextPage(size));

				} else {
					showLoadMore(false);
					if (isRefresh && isEmpty(scenicAdapter))
						uiNotDataView.show();
				}
			}
		});
	}
	@Override
	public void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", moduleType);
		newsModelAction.setRequestParams(requestParams);
		// The request is sent whatever the network state; the check afterward only chooses between
		// hiding the empty view and showing the network alert.
		newsModelAction.execute(isRefresh);
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// This runs after the base onResume, so the page is reported to both MobclickAgent and
		// AnalyticsAgent.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
