/*
 * Lists the photo themes of one module page by page, with the server action supplied by the caller
 * rather than fixed. mid and the action go into the arguments and are read back in onCreateView.
 * onActivityCreated sets the adapter and the action listener, and it refreshes while the list is
 * empty. onLoadData sends a paged, cached request. The listener replaces or appends rows and sets
 * the load-more footer from the page size.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.adapter.ThemePhotoAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.NewsModelList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.TempHttpParams;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 专题（多媒体）: the photo themes under one module (its sub-modules with image, from the given action),
 * paged; a tap opens the theme's photo screen (ThemePhotoAdapter).
 */
@SuppressLint("ValidFragment")
public class ThemePhotoFragment extends BaseFragment {

	private ThemePhotoAdapter themePhotoAdapter;
	private RequestAction requestAction;
	private String mid;
	private String action;

	public ThemePhotoFragment() {
		super();
	}

	public ThemePhotoFragment(String mid, String action) {
		this.mid = mid;
		this.action = action;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putString("action", action);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			action = getArguments().getString("action");
		}
		View view = inflater.inflate(R.layout.listview_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Rows are NewsModel objects with imgUrl and title bound by name; the third view id has no
		// property paired with it.
		themePhotoAdapter = new ThemePhotoAdapter(getActivity(), R.layout.theme_item_layout,
				new int[] { R.id.ivThemeImg, R.id.tvTitle, R.id.ibtnLvyou },
				NewsModel.class, new String[] { "imgUrl", "title" });
		setAdater(themePhotoAdapter);
		requestAction = new RequestAction(getActivity());
		requestAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = requestAction.getData();
				int size = 0;
				// Only a NewsModelList with data counts; anything else leaves size at 0 and at
				// most shows the empty view.
				if (object instanceof NewsModelList && ((NewsModelList) object).getData() != null) {
					size = ((NewsModelList) object).getData().size();
					// A refresh replaces the rows; a load-more appends the new page after them.
					if (isRefresh) {
						themePhotoAdapter.clear();
					}
					themePhotoAdapter.addAll(((NewsModelList) object).getData(), true);
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(themePhotoAdapter)) {
					uiNotDataView.show();
				}
				// Runs on every answer, so a failed one sets the footer from hasNextPage(0).
				showLoadMore(requestAction.hasNextPage(size));
			}
		});
		if (themePhotoAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		RequestpPara para = new RequestpPara();
		// The caller's action is sent unchanged, so this class serves any action whose answer
		// parses as a NewsModelList.
		para.getPara().put("action", action);
		para.getPara().put("mid", mid);
		para.getPara().put("pageSize", TempHttpParams.PAGE_SIZE);
		para.isPage = true;
		para.isCache = true;
		para.setTargetClass(NewsModelList.class);
		// The cache key joins action and mid and removes every slash: action a/b with mid 7 gives
		// ab7.
		para.setCacheKey((action + mid).replaceAll("/", ""));
		requestAction.setRequestpPara(para);
		requestAction.execute(isRefresh);
		// The request is still sent without a network; the alert only informs the user.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing starts on resume and ends on pause, both under the class name.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
