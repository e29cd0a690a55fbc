/*
 * Lists activity entries as ShowLinkedModel items for a given id and action, with an optional
 * title bar. getInstance stores id, action and the title-bar flag in the arguments Bundle, and
 * onCreateView reads them back to style or hide the title. onActivityCreated builds the adapter
 * and action through initData and then starts a refresh. onLoadData sends action, page size and
 * id. The callback merges the returned page into the adapter and decides whether load-more stays
 * available.
 */
package net.dravator.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.HuoDongListAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.BaseFragment;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/***
 * 活动
 * 
 */
@SuppressLint("ValidFragment")
public class HuoDongFragment extends BaseFragment {
	private HuoDongListAdapter huoDongListAdapter;

	String moduleType;

	String id;

	String action;

	private ShowLinkedModelAction modleAction;

	private boolean isShowTitleBar;

	/**
	 * Parameters go into the arguments Bundle rather than fields, so they survive when Android
	 * recreates the fragment through its no-argument constructor.
	 */
	public static HuoDongFragment getInstance(String id, String action,
			boolean isShowTitleBar) {
		HuoDongFragment fragment = new HuoDongFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("action", action);
		bundle.putBoolean("isShowTitleBar", isShowTitleBar);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_huodong, null);
		super.initXListView(rootView);
		super.initNotDataView(rootView);
		Bundle bundle = getArguments();
		// Without arguments, id and action stay null and the title layout is left as inflated.
		if (bundle != null) {
			this.id = bundle.getString("id");
			this.action = bundle.getString("action");
			// Defaults to false when the key is absent, which hides the title layout.
			this.isShowTitleBar = bundle.getBoolean("isShowTitleBar", false);

			if (isShowTitleBar) {
				this.hidenAllButton(rootView, "活动");
				setTitleBackgroundColor(getResources()
						.getColor(R.color.white));
				setTitleTextColor(getResources().getColor(R.color.black));
			} else {
				hideTitleLayout(rootView);
			}

		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		startRefresh();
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

	private void initData() {

		// Gives the adapter the item layout, three view ids and the two ShowLinkedModel field
		// names it works with.
		huoDongListAdapter = new HuoDongListAdapter(getActivity(),
				R.layout.xianqing_lvyou_item_layout, new int[] {
						R.id.ivLvyouImg, R.id.tvLvyouName, R.id.ibtnLvyou },
				ShowLinkedModel.class, new String[] { "imgUrl", "title" });
		setAdater(huoDongListAdapter);
		modleAction = new ShowLinkedModelAction(getActivity());
		modleAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				// The refresh indicator is stopped first, whatever the outcome.
				stopRefresh();
				Object object = modleAction.getData();
				if (object != null) {
					ArrayList<ShowLinkedModel> alNews = (ArrayList<ShowLinkedModel>) object;
					// size stays 0 for a null list, so hasNextPage is then asked about an empty
					// page.
					int size = 0;
					if (alNews != null) {
						size = alNews.size();
						if (size > 0) {
							if (isRefresh) {
								huoDongListAdapter.clear();
							}
							// On a refresh the adapter is cleared first, so the first page
							// replaces old rows. Later pages are appended.
							huoDongListAdapter.addAll(alNews, true);
						}
					}
					uiNotDataView.gone();
					// Load-more stays on only when the action reports a next page for this page's
					// size.
					showLoadMore(modleAction.hasNextPage(size));
				} else {
					// On failure load-more is turned off. The empty view is shown only if a
					// refresh left the adapter with no rows.
					showLoadMore(false);
					if (isRefresh) {
						if (isEmpty(huoDongListAdapter)) {
							uiNotDataView.show();
						}

					}
				}
			}
		});
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Parameters are rebuilt on every load from the argument values and the shared page size,
		// so each call sends the current id and action.
		HashMap<String, Object> para = new HashMap<String, Object>();
		para.put("action", action);
		para.put("pageSize", TempHttpParams.PAGE_SIZE);
		para.put("id", id);
		modleAction.setRequestParams(para);
		// The current refresh state is passed to execute. The network alert is shown only after
		// the request has been started.
		modleAction.execute(isRefresh);
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

}
