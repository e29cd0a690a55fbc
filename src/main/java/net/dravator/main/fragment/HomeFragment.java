/*
 * Shows the home news list in the pull-to-refresh list set up by BaseFragment and, after a
 * successful load, a guide overlay that appears only once. onActivityCreated calls init, which
 * builds the adapter and the news action, attaches the completion callback and starts a refresh.
 * onLoadData, the BaseFragment hook overridden here, runs the action. When the action finishes,
 * the callback fills or replaces the adapter's rows, hides the empty view and stops refreshing,
 * then calls homeLead, which reads a stored flag to decide whether to show the overlay.
 */
package net.dravator.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.activity.FragmentHomeActivity;
import net.dravator.main.adapter.HomeAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.HomeNewsAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.fragment.BaseFragment;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class HomeFragment extends BaseFragment {

	private HomeAdapter homeAdapter;

	/** 首页新闻Action */
	private HomeNewsAction homeNewsAction;

	/**
	 * Overlay layer from the layout. homeLead shows it once and hides it on the first touch.
	 */
	private FrameLayout homeFrameLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.home_news_layout, null);
		homeFrameLayout = (FrameLayout) rootView.findViewById(R.id.homeFrameLayout);
		super.initXListView(rootView);
		super.initNotDataView(rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}

	public void init() {
		// The cast requires the host activity to be a FragmentHomeActivity; any other host throws
		// ClassCastException here.
		homeAdapter = new HomeAdapter((FragmentHomeActivity) getActivity());
		setAdater(homeAdapter);
		homeNewsAction = new HomeNewsAction(getActivity());
		homeNewsAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = homeNewsAction.getData();
				if (object != null) {
					ArrayList<Object> alNews = (ArrayList<Object>) object;
					if (alNews != null && alNews.size() > 0) {
						// When isRefresh is set, old rows are cleared so the new result replaces
						// them; otherwise the result is appended.
						if (isRefresh) {
							homeAdapter.clear();
						}
						homeAdapter.addList(alNews);
						homeAdapter.notifyDataSetChanged();
					}
					uiNotDataView.gone();
					stopRefresh();
					
					// homeLead is called here only after a non-null result, so a failed load does
					// not bring up the guide.
					homeLead();
				} else {
					if (isRefresh) {
						// The empty view appears only when a refresh got nothing and the adapter
						// holds no rows, so rows already shown stay visible.
						if (isEmpty(homeAdapter)) {
							uiNotDataView.show();
						}

					}
					stopRefresh();

				}
				// Load-more is switched off after each result, whether or not data arrived.
				showLoadMore(false);
			}
		});
		startRefresh();
	}

	public void homeLead() {
		boolean homeLead = SharedPreferencesDao.getHomeLead(getActivity());
		// Once the flag is true the overlay stays hidden. The first time, the flag is saved as
		// soon as the overlay is shown, so it appears at most once even if it is never touched.
		if (homeLead) {
			homeFrameLayout.setVisibility(View.GONE);
		} else {
			homeFrameLayout.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					homeFrameLayout.setVisibility(View.GONE);
					// Returning true consumes the touch, so it does not pass through to the list
					// underneath.
					return true;
				}
			});
			homeFrameLayout.setVisibility(View.VISIBLE);
			SharedPreferencesDao.saveHomeLead(getActivity(), true);
		}

	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
		// The action runs whatever the network state; when offline the alert is shown first.
		homeNewsAction.execute(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}

}
