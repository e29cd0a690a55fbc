package net.dravator.temp.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import net.dravator.dangzeng.R;
import net.dravator.temp.view.AbPullToRefreshView;
import net.dravator.watherflow.PLA_AbsListView;

/**
 * Base of the waterfall photo walls: the layout's pull view (mPullRefreshView) around the
 * waterfall list (listView); pulling down refreshes and the footer loads the next page, both
 * through onLoadData with isRefresh set, like the list pages of BaseFragment.
 */
public class BaseWatrerFlowFragment extends BaseFragment {

	protected PLA_AbsListView multiImageColumnListView;
	protected AbPullToRefreshView pullToRefreshView;

	public void initMultiColumnImageListView(View view) {
		// This is the multi-column base with a PLA_AbsListView as the list. The field names are
		// shared with that base.
		multiImageColumnListView = (PLA_AbsListView) view.findViewById(R.id.listView);
		pullToRefreshView = (AbPullToRefreshView) view.findViewById(R.id.mPullRefreshView);
		pullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(AbPullToRefreshView v) {
				isRefresh = true;
				onLoadData();
			}
		});
		pullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
			@Override
			public void onFooterLoad(AbPullToRefreshView v) {
				isRefresh = false;
				onLoadData();
			}
		});
		// Paging stays off until a loaded page turns it on through showLoadMore.
		pullToRefreshView.setLoadMoreEnable(false);
	}

	@Override
	public void setAdater(BaseAdapter adapter) {
		multiImageColumnListView.setAdapter(adapter);
	}

	@Override
	public void startRefresh() {
		pullToRefreshView.headerRefreshing();
	}

	@Override
	public void stopRefresh() {
		// Both the header and the footer are finished, because either may have started the load.
		pullToRefreshView.onHeaderRefreshFinish();
		pullToRefreshView.onFooterLoadFinish();
	}

	@Override
	public void showLoadMore(boolean isShow) {
		pullToRefreshView.setLoadMoreEnable(isShow);
		// Only turning paging on touches the footer's visibility.
		if (isShow) {
			pullToRefreshView.getFooterView().show();
		}
	}
}
