/*
 * Shows a list of linked items under an advert slideshow header, both loaded for the id passed in.
 * onActivityCreated wires the adapter and registers this fragment as the slide control's data and
 * click listener, then initData configures the list request and calls
 * advLargeSlideControl.execute(). requestAdvData fetches the advert list and starts the list
 * request. loadCompleted then shows or hides the header. The hasAdv and hasNews flags are shared
 * between the two result paths, so the empty view appears only once both sides have come back
 * empty.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.cyraren.utils.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.adapter.CityAdapter;
import net.dravator.temp.adv.LargeSlideControl;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.HttpRequestHelper;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 列表类（带广告）
 */
public class ListWithAdvFragment extends BaseFragment implements LargeSlideControl.CallBackRequestWebDataListener, LargeSlideControl.CallBackViewPagerOnclickListener {

	private static final String tag = "ListWithAdvActivity";

	private CityAdapter tourAdvAdapter;

	// 广告类场景
	private LargeSlideControl advLargeSlideControl;
	private ShowLinkedModelAction itemsAction;
	View headView;
	/**
	 * Both flags start true so whichever result arrives first cannot show the empty view while the
	 * other is still pending.
	 */
	private boolean hasAdv = true;
	private boolean hasNews = true;
	private String id_2;
	
	/**
	 * The id goes into the arguments Bundle because the framework recreates fragments through the
	 * no-argument constructor; onCreateView reads it back from there.
	 */
	public ListWithAdvFragment(String id) {
		this.id_2 = id;
		Bundle bundle = new Bundle();
		bundle.putString("id", id_2);
		setArguments(bundle);
	}

	public ListWithAdvFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			id_2 = getArguments().getString("id");
		}
		View view = inflater.inflate(R.layout.list_with_adv_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		
		headView = inflater.inflate(R.layout.advert_list_layout, null);
		advLargeSlideControl = (LargeSlideControl) headView.findViewById(R.id.adv);		
		
		// The header is three fifths of the screen width minus 40; for a width of 1080 that is
		// 1080/5*3-40 = 608.
		double height = App.getInstance().getWight()/5*3-40;
		advLargeSlideControl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) height));
		listView.addXHeadView(headView, false);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {        	
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Subtracts one because the advert header added above takes list position 0.
                if(tourAdvAdapter.getItem(position-1) == null)
                    return;                  
                ShowLinkedModel item = (ShowLinkedModel) tourAdvAdapter
                        .getItem(position-1);
        		Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic",
        		"skipToTemplate", getActivity(), item, 1);
            }
        });
		this.showLoadMore(false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tourAdvAdapter = new CityAdapter(getActivity());
		setAdater(tourAdvAdapter);
		// Both listeners must be set before initData runs, because initData calls
		// advLargeSlideControl.execute().
		advLargeSlideControl.setCallBackRequestWebDataListener(this);
		advLargeSlideControl.setViewPagerOnclickListener(this);
		
		initData();
		loadData();
	}

	private void initData() {
		
		itemsAction = new ShowLinkedModelAction(getActivity());
		itemsAction.setTaskListener(new BaseAction.TaskListener() {
		
		@Override
		public void onPreExecute() {

		}

		@Override
		public void onPostExecute() {
			// A non-null but empty list returns early, leaving hasNews and the current rows
			// unchanged. A successful load replaces all rows and turns off pull-to-refresh.
			stopRefresh();
			Object itemsObj = itemsAction.getData();
			if (itemsObj != null) {				
				@SuppressWarnings("unchecked")
				List<Object> alItems = (ArrayList<Object>) itemsObj;
				if (alItems == null || alItems.size() == 0)
					return;
				tourAdvAdapter.clear();
				tourAdvAdapter.addList(alItems, true);
				listView.setPullRefreshEnable(false);				
				uiNotDataView.gone();
				hasNews = true;
			} else {
				hasNews = false;
				// With no list data, the empty view shows only if the adapter has no rows and no
				// adverts were found.
				if(isEmpty(tourAdvAdapter) && !hasAdv) {
					uiNotDataView.show();
				}
			}
		}

		}); 
		
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowById");
		requestParams.put("id", id_2);
		requestParams.put("needimg", "1");
        itemsAction.setRequestParams(requestParams);
        // Only the advert load is started here; the list request set up above is executed from
        // requestAdvData.
        advLargeSlideControl.execute();
	}

	/**
	 * Starts a refresh only when nothing has been loaded yet.
	 */
	public void loadData() {
		if (tourAdvAdapter != null && tourAdvAdapter.getCount() == 0) {
			startRefresh();
		}	
	}

	@Override
	public List<ShowLinkedModel> requestAdvData() {
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowByKey");
		requestParams.put("key", "TravelFlash");
		List<ShowLinkedModel> linkModel = HttpRequestHelper.getShowLinkedModelList(requestParams);
		itemsAction.execute(true);
		return linkModel;
	}

	@Override
	public void loadCompleted() {
		List<Object> items = advLargeSlideControl.getAlAdvertinfos();
		if (items != null && items.size() > 0) {
			listView.showHeadView();
			hasAdv = true;
		} else {
			listView.hideHeadView();
			hasAdv = false;
			// With no adverts, the empty view is shown only if the list request has already
			// reported no data.
			if(!hasNews) {
				uiNotDataView.show();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
		advLargeSlideControl.executeStopPlay();
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
		advLargeSlideControl.executeStartPlay();
	}
	
	@Override
	public void callback(int position) {
		List<Object> items = advLargeSlideControl.getAlAdvertinfos();
		if (items != null && items.size() > 0) {
			ShowLinkedModel item = (ShowLinkedModel) items.get(position);
			Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic",
        		"skipToTemplate", getActivity(), item, 1);
		} else {
			if(headView != null) {
				listView.removeHeaderView(headView);
			}	
		}
	}
}
