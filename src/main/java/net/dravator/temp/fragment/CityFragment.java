/*
 * Loads the linked items of one show id in a single request and lists them. The list is not paged,
 * because the load-more footer is switched off from the start. The id travels in the arguments, so
 * a recreated fragment reads it back in onCreateView. onActivityCreated sets the adapter and the
 * action listener, and it refreshes only while the list is empty. onLoadData builds a cached
 * request, and the listener turns its answer into list rows.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.adapter.CityAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.common.Reflection;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 城市活动列表: the linked items of one show id (General/GetShowById), each opened through its template.
 */
@SuppressLint("ValidFragment")
public class CityFragment extends BaseFragment {

	private CityAdapter cityAdapter;
	private RequestAction requestAction;
	private String id;

	public CityFragment() {
		super();
	}

	public CityFragment(String id) {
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
		View view = inflater.inflate(R.layout.city_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		// This class never turns the footer on again, so the list stays a single page.
		showLoadMore(false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		cityAdapter = new CityAdapter(getActivity());
		setAdater(cityAdapter);
		requestAction = new RequestAction(getActivity());
		requestAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = requestAction.getData();
				// A refused request (e.g. status 2004, no items) comes back as its JSON text.
				if (object instanceof ShowLinkedModelList
						&& ((ShowLinkedModelList) object).getData() != null
						&& ((ShowLinkedModelList) object).getData().size() > 0) {
					// The items are copied into a List<Object> for addList. Clearing and then
					// adding replaces the rows on every non-empty answer, whether refresh or not.
					List<Object> items = new ArrayList<Object>(((ShowLinkedModelList) object).getData());
					cityAdapter.clear();
					cityAdapter.addList(items, true);
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(cityAdapter)) {
					uiNotDataView.show();
				}
			}
		});
		// The first load starts only while the adapter holds no rows.
		if (cityAdapter.getCount() == 0) {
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
		para.setTargetClass(ShowLinkedModelList.class);
		// The answer is cached under the action name joined to the id: id 42 gives the key
		// General/GetShowById42.
		para.isCache = true;
		para.setCacheKey("General/GetShowById" + id);
		requestAction.setRequestpPara(para);
		// Always runs as a refresh, since this list has only one page.
		requestAction.execute(true);
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
		// The list's own header rows are counted in position; the wrapped adapter skips them.
		Object item = parent.getAdapter().getItem(position);
		// Anything other than a ShowLinkedModel is ignored. A model opens its template through
		// TemplateLogic.skipToTemplate, called by reflection with the fixed last argument 1.
		if (item instanceof ShowLinkedModel) {
			Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic",
					"skipToTemplate", getActivity(), (ShowLinkedModel) item, 1);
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
