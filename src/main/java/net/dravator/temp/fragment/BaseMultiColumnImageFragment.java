package net.dravator.temp.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;

import net.dravator.dangzeng.R;
import net.dravator.temp.view.AbPullToRefreshView;

/**
 * Base of the multi-column photo walls: the layout's pull view (mPullRefreshView) around the
 * multi-column list (listView); pulling down refreshes and the footer loads the next page, both
 * through onLoadData with isRefresh set, like the list pages of BaseFragment.
 */
public class BaseMultiColumnImageFragment extends BaseFragment {

	protected AbMultiColumnBaseAbsListView multiImageColumnListView;
	protected AbPullToRefreshView pullToRefreshView;

	public void initMultiColumnImageListView(View view) {
		multiImageColumnListView = (AbMultiColumnBaseAbsListView) view.findViewById(R.id.listView);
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
		// One onLoadData serves both the pull-down and the footer, so both states are ended
		// whichever one started the load.
		pullToRefreshView.onHeaderRefreshFinish();
		pullToRefreshView.onFooterLoadFinish();
	}

	@Override
	public void showLoadMore(boolean isShow) {
		pullToRefreshView.setLoadMoreEnable(isShow);
		// Turning paging on also shows the footer. Turning it off does not hide the footer here.
		if (isShow) {
			pullToRefreshView.getFooterView().show();
		}
	}
}
