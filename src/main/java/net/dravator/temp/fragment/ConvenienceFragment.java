/*
 * Lists the entries of one show id page by page. The id is kept in the arguments and read back in
 * onCreateView. onActivityCreated sets the adapter and the action listener, and it starts a
 * refresh while the list is empty. Each onLoadData sends a paged, cached request with isRefresh.
 * The listener replaces or appends rows and sets the load-more footer from the page size.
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
import net.dravator.temp.adapter.ConverAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.data.TempHttpParams;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 便民分享: a paged list of the service entries of one show id (General/GetShowById); a tap on an entry
 * opens its template (ConverAdapter).
 */
@SuppressLint("ValidFragment")
public class ConvenienceFragment extends BaseFragment {

	private ConverAdapter converAdapter;
	private RequestAction requestAction;
	private String id;

	public ConvenienceFragment() {
		super();
	}

	public ConvenienceFragment(String id) {
		this.id = id;
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			id = getArguments().getString("id");
		}
		View view = inflater.inflate(R.layout.listview_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The image and title are bound by name; the covering button carries the tap.
		converAdapter = new ConverAdapter(getActivity(), R.layout.list_item_service_layout,
				new int[] { R.id.ivLvyouImg, R.id.tvLvyouName, R.id.ibtnClickActivity },
				ShowLinkedModel.class, new String[] { "imgUrl", "title" });
		setAdater(converAdapter);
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
				// Only a ShowLinkedModelList with a data list counts as an answer; anything else
				// leaves size at 0.
				if (object instanceof ShowLinkedModelList && ((ShowLinkedModelList) object).getData() != null) {
					size = ((ShowLinkedModelList) object).getData().size();
					// A refresh replaces the rows; a load-more appends the new page after them.
					if (isRefresh) {
						converAdapter.clear();
					}
					converAdapter.addAll(((ShowLinkedModelList) object).getData(), true);
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(converAdapter)) {
					// No items (status 2004) or no answer: the empty view offers a reload.
					uiNotDataView.show();
				}
				// Runs on every answer, so a failed one sets the footer from hasNextPage(0).
				showLoadMore(requestAction.hasNextPage(size));
			}
		});
		if (converAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		RequestpPara para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", id);
		para.getPara().put("needimg", "1");
		para.getPara().put("pageSize", TempHttpParams.PAGE_SIZE);
		// The request is paged and cached under the same key CityFragment uses for the same id.
		para.isPage = true;
		para.isCache = true;
		para.setTargetClass(ShowLinkedModelList.class);
		para.setCacheKey("General/GetShowById" + id);
		requestAction.setRequestpPara(para);
		// Unlike CityFragment, this passes isRefresh, so load-more requests go through the same
		// action.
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
