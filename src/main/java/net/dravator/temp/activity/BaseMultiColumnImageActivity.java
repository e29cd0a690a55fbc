package net.dravator.temp.activity;

import android.widget.BaseAdapter;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;

import net.dravator.dangzeng.R;
import net.dravator.temp.view.AbPullToRefreshView;

/**
 * Base of the multi-column photo pages: the layout's pull view (mPullRefreshView) around the
 * multi-column list (listView); pulling down refreshes and the footer loads the next page, both
 * through onLoadData with isRefresh set, like the list pages of BaseActivity.
 */
public abstract class BaseMultiColumnImageActivity extends BaseActivity {

	protected AbMultiColumnBaseAbsListView multiImageColumnListView;
	protected AbPullToRefreshView pullToRefreshView;

	public void initMultiColumnImageListView() {
		multiImageColumnListView = (AbMultiColumnBaseAbsListView) findViewById(R.id.listView);
		pullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
		pullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(AbPullToRefreshView v) {
				// isRefresh must be set before onLoadData, which reads it to choose between a
				// refresh and the next page.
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
		// Load-more starts off. showLoadMore turns it on once a page reports that more data
		// exists.
		pullToRefreshView.setLoadMoreEnable(false);
	}

	/** The empty-state and alert views (uiNotDataView, alertView) of the layout. */
	public void initNotImgView() {
		initNotDataView();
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
		// Both are finished because this can't tell whether a header pull or a footer load was
		// running.
		pullToRefreshView.onHeaderRefreshFinish();
		pullToRefreshView.onFooterLoadFinish();
	}

	@Override
	public void showLoadMore(boolean isShow) {
		pullToRefreshView.setLoadMoreEnable(isShow);
		if (isShow) {
			// When load-more is enabled again, the footer is shown explicitly.
			pullToRefreshView.getFooterView().show();
		}
	}
}
