/*
 * Shows the service entries of one show id as a four-column icon grid. onloadData describes a
 * General/GetShowById request with images for the id given at construction, cached per id, and
 * BindData replaces the grid's items with the list in the answer.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import net.dravator.dangzeng.R;
import net.dravator.temp.adapter.ConverAdapter;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;

/**
 * 生活服务: the service entries of one show id (General/GetShowById) as a four-column icon grid, loaded
 * once; a tap on an icon opens its template (ConverAdapter).
 */
@SuppressLint("ValidFragment")
public class SimpleConvenienceFragment extends PullViewFragment {

	public SimpleConvenienceFragment() {
		super();
	}

	/**
	 * mid is kept by the base class and goes into both the request's id and its cache key.
	 */
	public SimpleConvenienceFragment(String mid) {
		super(mid);
	}

	@Override
	public View setContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.simple_conver_layout, null);
	}

	@Override
	protected void initAdapter() {
		baseAdapter = new ConverAdapter(getActivity(), R.layout.simple_gird_item_layout,
				new int[] { R.id.ivLvyouImg, R.id.tvLvyouName, R.id.ibtnClickActivity },
				ShowLinkedModel.class, new String[] { "imgUrl", "title" });
		// The grid gets its four columns and then its adapter; ConverAdapter fills each cell from
		// a ShowLinkedModel's imgUrl and title.
		gridView.setNumColumns(4);
		gridView.setAdapter(baseAdapter);
	}

	@Override
	protected void onloadData() {
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", mid);
		para.getPara().put("needimg", "1");
		para.setTargetClass(ShowLinkedModelList.class);
		// The cache key includes mid, so different ids are cached apart: id 7 is stored under
		// General/GetShowById7.
		para.isCache = true;
		para.setCacheKey("General/GetShowById" + mid);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void BindData(Object object) {
		ShowLinkedModelList model = (ShowLinkedModelList) object;
		// An answer with no data, or with an empty list, leaves the grid and its footer as they
		// were.
		if (model.getData() != null && model.getData().size() > 0) {
			baseAdapter.clear();
			baseAdapter.addAll(model.getData(), true);
			// The whole list comes in one answer: no paging.
			abPullToRefreshView.setLoadMoreEnable(false);
			abPullToRefreshView.getFooterView().hide();
		}
	}
}
