/*
 * Shows a pull-to-refresh, three-column grid of item images, with no titles, fetched by
 * "General/GetShowById" for this fragment's mid. onloadData sets up a cached, paged request on the
 * inherited requestAction, and requestData runs it. BindData appends the returned
 * ShowLinkedModelList page, clearing first on a refresh, and turns the load-more footer on or off
 * from hasNextPage. A tapped cell's item is passed reflectively to skipToTemplate.
 */
package net.dravator.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.BookHotAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.fragment.PullViewFragment;

/**
 * 展示-宫格布局
 */
public class GirdNoTitleFragment extends PullViewFragment {
	public GirdNoTitleFragment(String mid) {
		super(mid);
	}

	public GirdNoTitleFragment() {
		super();
	}

	@Override
	public View setContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.pull_gridview_layout, null);
	}

	/**
	 * 绑定数据
	 */
	protected void BindData(Object object) {
		if (object != null) {
				ShowLinkedModelList model = (ShowLinkedModelList) object;
				// Everything below runs only for a non-null, non-empty list; an empty page leaves
				// the rows and the footer state as they were.
				if (model.getData() != null) {
					int  size = model.getData().size();
					if(size>0){
						ArrayList<ShowLinkedModel> items = (ArrayList<ShowLinkedModel>) model.getData();
						if (isRefresh) {// 重新加载数据.刷新的情况
							baseAdapter.clear();
						}
						baseAdapter.addAll(items, true);
						if (requestAction.hasNextPage(size)) {
							abPullToRefreshView.getFooterView().show();
							abPullToRefreshView.setLoadMoreEnable(true);
						} else {
							abPullToRefreshView.getFooterView().hide();
							abPullToRefreshView.setLoadMoreEnable(false);
						}
					}
				}
			}
		}

	@Override
	protected void initAdapter() {
		// Only imgUrl is bound, into bookImg, so cells show no title.
		baseAdapter = new BookHotAdapter(getActivity(),R.layout.book_hot_item_layout, new int[] { R.id.bookImg }, ShowLinkedModel.class, new String[] { "imgUrl" });
		gridView.setNumColumns(3);
		gridView.setAdapter(baseAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid positions are used directly as adapter indices.
				ShowLinkedModel showModel = (ShowLinkedModel) baseAdapter.getItem(position);
				Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic","skipToTemplate", GirdNoTitleFragment.this.getActivity(),showModel, 1);
			}
		});
	}

	@Override
	protected void onloadData() {
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", mid);
		para.setTargetClass(ShowLinkedModelList.class);
		para.isCache = true;
		// isPage is set here, while ConventGridFragment's request leaves it unset.
		para.isPage = true;
		// The cache key includes mid, so each id is cached separately.
		para.setCacheKey("General/GetShowById" + mid);
		requestAction.setRequestpPara(para);
	}

	/**
	 * 执行数据请求
	 */
	protected void requestData() {
		if (requestAction != null) {
			requestAction.execute(isRefresh);
		}
		// Offline, the request is still fired; the spinner is stopped and the network error view
		// shown.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error,R.string.network_error);
		}
	}
}
