/*
 * Shows items fetched by an id as a four-column grid of images that can be pulled to refresh.
 * onloadData builds a cached request for one id, requestData runs it, and BindData puts a
 * non-empty result into the adapter. Once data arrives, pull-to-refresh and load-more are both
 * turned off.
 */
package net.dravator.main.fragment;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.SimpleGridAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.fragment.PullViewFragment;

public class SimpleGirdViewFragment extends PullViewFragment{
	public SimpleGirdViewFragment(String mid) {
		super(mid);
	}

	public SimpleGirdViewFragment() {
		super();
	}
	@Override
	protected void initAdapter() {
		// Items are bound from their imgUrl property into the grid cell layout.
		baseAdapter = new SimpleGridAdapter(getActivity(), R.layout.grid_simple_conver_layout,
				new int[] {R.id.ivIcon,R.id.ibtnClickActivity},
				ShowLinkedModel.class, new String[] {"imgUrl"});
		gridView.setNumColumns(4);
		gridView.setAdapter(baseAdapter);
	}
	@Override
	public View setContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.pull_gridview_layout, null);
	}
	@Override
	protected void BindData(Object object) {
		ShowLinkedModelList model = (ShowLinkedModelList)object;
		// A null or empty data list leaves the adapter and the pull controls as they were.
		if(model.getData()!= null&&model.getData().size()>0)
		{
		ArrayList<ShowLinkedModel> items = (ArrayList<ShowLinkedModel>) model.getData();
		baseAdapter.addAll(items, true);
		// After the first non-empty result both pull gestures are disabled, so the grid is not
		// reloaded by pulling.
		abPullToRefreshView.setPullRefreshEnable(false);
		abPullToRefreshView.setLoadMoreEnable(false);
		}
	}
	@Override
	protected void onloadData() {
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", mid);
		para.setTargetClass(ShowLinkedModelList.class);
		// Responses are cached, so the same id can be shown from the cache.
		para.isCache = true;
		// The cache key includes the id, so each id has its own cache entry.
		para.setCacheKey("General/GetShowById" + mid);
		requestAction.setRequestpPara(para);

	}
	@Override
	protected void requestData() {
		if (requestAction != null) {
			requestAction.execute(isRefresh);
		}
		// The request still runs first; without a network the refresh spinner is stopped and the
		// error view is shown.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}
}
