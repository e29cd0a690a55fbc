/*
 * Abstract base for a pull-to-refresh grid page that loads its data through one RequestAction.
 * Subclasses supply the layout, the adapter, the request parameters (by setting para in
 * onloadData) and the binding of results in BindData. After onCreateView wires the pull view,
 * onActivityCreated creates the action and calls initAdapter, then initData; initData installs the
 * result listener and starts a header refresh. Each pull sets isRefresh, which the listener reads
 * later to choose between first-page and next-page handling. A String result is read as a JSON
 * status message; any other non-null result is handed to BindData.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.ab.base.adapter.PowerAdapter;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.view.AbPullToRefreshView;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UINotDataView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xinhua.analytics.analytics.AnalyticsAgent;

@SuppressLint("ValidFragment")
public abstract class PullViewFragment extends Fragment implements
		AbPullToRefreshView.OnHeaderRefreshListener,
		AbPullToRefreshView.OnFooterLoadListener,
		AdapterView.OnItemClickListener {
	protected PowerAdapter baseAdapter;
	protected RequsetListener requsetListener;
	protected AbPullToRefreshView abPullToRefreshView;
	protected GridView gridView;
	protected UINotDataView uiNotDataView;
	protected UIAlertView alertView;
	protected FrameLayout pullViewLayout;
	/**
	 * True for a header refresh and false for a footer load. It is set before each request and
	 * read when that request's result arrives.
	 */
	protected boolean isRefresh = false;
	protected String mid;
	protected RequestAction requestAction;
	/**
	 * Request parameters set by the subclass in onloadData and handed to the action in
	 * requestData.
	 */
	protected RequestpPara para;
	public PullViewFragment() {
	}

	public void setRequsetListener(RequsetListener requsetListener) {
		this.requsetListener = requsetListener;
	}

	/**
	 * A fragment that the system recreates goes through the no-argument constructor; onCreateView
	 * then reads mid back from the arguments.
	 */
	public PullViewFragment(String mid) {
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Arguments, when present, overwrite the field, so the value given to the mid constructor
		// comes back after recreation.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		// The subclass layout must contain mPullRefreshView and pullView, because both are used
		// below without null checks.
		View mView = setContentView(inflater);
		initNotDataView(mView);
		pullViewLayout = (FrameLayout) mView.findViewById(R.id.pullView);
		abPullToRefreshView = (AbPullToRefreshView) mView
				.findViewById(R.id.mPullRefreshView);
		abPullToRefreshView.setOnHeaderRefreshListener(this);
		abPullToRefreshView.setOnFooterLoadListener(this);
		setProgressStyle(R.drawable.progress_circular);
		// Runs last, after the pull view is wired. The default looks for mGridView and attaches
		// the click listener only if the layout has one.
		initView(mView);// 添加自己的子View ,如gridView
		return mView;
	}

	protected abstract void initAdapter();

	protected abstract void BindData(Object object);

	protected abstract void onloadData();

	public abstract View setContentView(LayoutInflater inflater);

	public void initView(View mView) {
		gridView = (GridView) mView.findViewById(R.id.mGridView);
		if (gridView != null) {
			gridView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The action needs the activity, so it is created here; until this point requestData skips
		// the request.
		requestAction = new RequestAction(getActivity());
		initAdapter();
		// Must follow initAdapter, because it starts a refresh at once, and that refresh's result
		// may reach BindData.
		initData();
	}

	/**
	 * True when the adapter is non-null and empty.
	 */
	public boolean isEmpty(BaseAdapter adapter) {
		// A null adapter counts as not empty.
		if (adapter != null && adapter.getCount() < 1) {
			return true;
		}
		return false;
	}

	protected void setProgressStyle(int rescouceId) {
		abPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(
				getActivity().getResources().getDrawable(rescouceId));
		abPullToRefreshView.getFooterView().setFooterProgressBarDrawable(
				getResources().getDrawable(rescouceId));
	}

	public void setBgColor(int rescouceId) {
		// The argument is passed on as a color value, not looked up as a resource.
		pullViewLayout.setBackgroundColor(rescouceId);
	}

	

	/**
	 * Hook for the reload tap on the empty view. Returning true means the subclass handled it;
	 * false, the default, falls back to a header refresh.
	 */
	public boolean clickLoadData() {
		return false;
	}

	public void initNotDataView(View mView) {
		uiNotDataView = (UINotDataView) mView.findViewById(R.id.uiNotDataView);
		alertView = (UIAlertView) mView.findViewById(R.id.alertView);

		if (uiNotDataView != null) {
			uiNotDataView.setClickLoadListener(new UINotDataView.IClickLoadListener() {
				@Override
				public void load() {
					if (!clickLoadData()) {
						abPullToRefreshView.headerRefreshing();
					}
				}
			});
		}
	}

	protected void initData() {
		requestAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				
				if (requsetListener != null) {
					requsetListener.onPreExecute();
				}
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = requestAction.getData();
				if (object != null) {
					uiNotDataView.gone();
					if (object instanceof String) {
						try {
							JSONObject json = new JSONObject(object.toString());
							// On a refresh this status means the first page is empty. On a page
							// load it means the list is exhausted, so further loading is switched
							// off and the footer hidden.
							if (json.getInt("status") == TempHttpParams.STATE_DATAISNULL) {
								if (isRefresh) {
									alertView.show(R.drawable.network_error,
											"没有数据");
									uiNotDataView.show();
								} else {
									abPullToRefreshView.setLoadMoreEnable(false);
									abPullToRefreshView.getFooterView().hide();
									alertView.show(R.drawable.network_error,
											"以上是全部数据");
								}

							} else {
								// Any other status shows the response's data text as the alert
								// message, if it has one.
								if(!TextUtils.isEmpty(json.getString("data"))){
									alertView.show(R.drawable.network_error, json
											.getString("data"));
								}
								
							}

						} catch (JSONException e) {
							// A malformed body is only logged; nothing is bound and no message is
							// shown.
							e.printStackTrace();
						}

					} else {
						BindData(object);
					}
				} else {
					// A null result gets the same refresh and page-load handling as the empty-data
					// status, without any message text for a refresh.
					if (isRefresh) {
						uiNotDataView.show();
					} else {
						abPullToRefreshView.setLoadMoreEnable(false);
						abPullToRefreshView.getFooterView().hide();
						alertView.show(R.drawable.network_error, "以上是全部数据");
					}
				}
				
				// The outside listener is told last, after the views have been updated.
				if (requsetListener != null) {
					requsetListener.onPostExecute();
				}
			}

		});
		// Starting the header refresh drives onHeaderRefresh, which makes the first request.
		abPullToRefreshView.headerRefreshing();
	}

	public void stopRefresh() {
		abPullToRefreshView.onHeaderRefreshFinish();
		abPullToRefreshView.onFooterLoadFinish();
	}

	protected void requestData() {
		if (requestAction != null) {
			requestAction.setRequestpPara(para);
			requestAction.execute(isRefresh);
		}
		// The request is still issued without network; the spinners are then stopped at once and
		// the network alert is shown.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
		}

	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// isRefresh is set before onloadData, so the subclass builds parameters for the right kind
		// of load, and before the result listener reads it.
		isRefresh = false;
		onloadData();
		requestData();
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		isRefresh = true;
		onloadData();
		requestData();
	}

	public interface RequsetListener {
		public void onPreExecute();

		public void onPostExecute();
	}

	/**
	 * Empty by default; subclasses with clickable grids override it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	@Override
	public void onResume() {
		super.onResume();
		// Pairs with onPageEnd in onPause, so the analytics agent brackets each visit under the
		// class name.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
