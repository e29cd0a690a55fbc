/*
 * Shows a list of ShowLinkedModel items fetched for one id (mid) through ShowLinkedModelAction.
 * onActivityCreated builds the adapter and the task listener, and only then calls loadData.
 * onLoadData sends the request with isRefresh, and the listener then either replaces the list (on
 * a refresh) or appends to it (when loading more). The empty view and the network-error alert are
 * updated around each request.
 */
package net.dravator.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.ConventAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.fragment.BaseFragment;

public class ConventListFragment extends BaseFragment {
	private LayoutInflater inflater;
	private String mid = "";
	private ConventAdapter conventAdapter;
	private ShowLinkedModelAction modleAction;

	/**
	 * The id is also put into the arguments, so a copy re-created through the no-arg constructor
	 * still gets mid back in onCreateView.
	 */
	public ConventListFragment(String mid) {
		super();
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	public ConventListFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The id in the arguments takes priority over the field, which stays "" if no arguments
		// were set.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View layout = inflater.inflate(R.layout.fragment_convent_list, null);

		this.inflater = inflater;
		super.initXListView(layout);
		super.initNotDataView(layout);

		return layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		conventAdapter = new ConventAdapter(getActivity());
		setAdater(conventAdapter);
		listView.setBackgroundColor(Color.parseColor("#eaeaea"));

		// init action
		modleAction = new ShowLinkedModelAction(getActivity());
		modleAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				// The refresh indicator is stopped first, whether or not data came back.
				stopRefresh();
				Object obj = modleAction.getData();
				if (obj != null) {
					// The action's data is cast to ArrayList, so any other type would throw
					// ClassCastException here.
					ArrayList<ShowLinkedModel> showModels = (ArrayList<ShowLinkedModel>) obj;
					if (showModels != null && showModels.size() > 0) {
						// On a refresh the old rows are cleared before the new ones are added, and
						// when loading more the new rows are appended.
						if (isRefresh)
							conventAdapter.clear();
						conventAdapter.addAll(showModels,true);
					}
					uiNotDataView.gone();
					showLoadMore(false);
				} else {
					// The empty view appears only when a refresh returns nothing and the list is
					// already empty, so a failed load-more keeps the rows already shown.
					if (isRefresh && isEmpty(conventAdapter)) {
						uiNotDataView.show();
					}
					showLoadMore(false);
				}
			}
		});
		loadData();
	}

	public void loadData() {

		// Does nothing before onActivityCreated, while the adapter is still null, and nothing once
		// rows are loaded.
		if (conventAdapter != null && conventAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("action", "General/GetShowById");
		param.put("id", mid);
		param.put("needimg", "1");
		modleAction.setRequestParams(param);
		// isRefresh comes from BaseFragment, and the action is told whether this request is a
		// refresh or a load-more.
		modleAction.execute(isRefresh);

		// The request has already been started at this point, and when offline this only stops the
		// indicator and shows the network-error alert.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
		}

	}

}
