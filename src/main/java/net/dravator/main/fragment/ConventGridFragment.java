/*
 * Shows a pull-to-refresh, three-column grid of linked items fetched with the
 * "General/GetShowById" action for this fragment's mid. onloadData builds a cached request and
 * hands it to the inherited requestAction, and requestData executes it. BindData casts the result
 * to ShowLinkedModelList, clears the adapter on a refresh, appends the page and turns the
 * load-more footer on or off from hasNextPage. Tapping a cell hands its item to skipToTemplate
 * through a reflective call.
 */
package net.dravator.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.ConventGridAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.fragment.PullViewFragment;

public class ConventGridFragment extends PullViewFragment {

	public ConventGridFragment(String mid) {
		super(mid);
	}

	public ConventGridFragment() {
		super();
	}

	@Override
	protected void initAdapter() {
		// Views and fields pair by index: imgUrl fills ivIcon and title fills ivActivityTxt.
		baseAdapter = new ConventGridAdapter(getActivity(),R.layout.convert_grid_item_layout, new int[] {R.id.ivIcon,R.id.ivActivityTxt}, ShowLinkedModel.class, new String[] { "imgUrl","title" });
		((ConventGridAdapter)baseAdapter).isShowImgOrText(false, true);
		gridView.setNumColumns(3);
		gridView.setAdapter(baseAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// GridView positions map straight to adapter indices, so no header offset is
				// subtracted.
				ShowLinkedModel showModel = (ShowLinkedModel) baseAdapter.getItem(position);
				// The target class and method are named by strings, so renaming them fails only at
				// run time, not at compile time.
				Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic","skipToTemplate", ConventGridFragment.this.getActivity(),showModel, 1);
			}
		});
	}

	@Override
	public View setContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.pull_gridview_layout, null);
	}

	/**
	 * 绑定数据
	 */
	protected void BindData(Object object) {
		if(object!=null){
				ShowLinkedModelList model = (ShowLinkedModelList) object;
				// size stays 0 when the list is null, so hasNextPage is asked about an empty page.
				int size=0;
				ArrayList<ShowLinkedModel> items = (ArrayList<ShowLinkedModel>) model.getData();
				if (items != null) {
					size = items.size();
				}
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

	@Override
	protected void onloadData() {
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", mid);
		para.setTargetClass(ShowLinkedModelList.class);
		para.isCache = true;
		// Appending mid gives each id its own cache entry, e.g. mid "7" caches under
		// "General/GetShowById7".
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
		// The request is still started when offline; this only ends the spinner and shows the
		// network error view.
		if (!UIApplication.application.isHasNetWork()) {
			stopRefresh();
			alertView.show(R.drawable.network_error,R.string.network_error);
		}
	}
}
