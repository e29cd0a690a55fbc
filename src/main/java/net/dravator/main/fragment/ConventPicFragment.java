/*
 * Shows a pull-to-refresh list of image-and-title items for one mid, driven by its own
 * ShowLinkedModelAction instead of a shared request object. The mid goes into the arguments Bundle
 * so that onCreateView can recover it after the framework re-creates the fragment through the
 * no-argument constructor. onActivityCreated builds the adapter and the action's listener before
 * loadData starts a refresh. onLoadData sends the request, and onPostExecute binds the returned
 * page or, on failure, may show the empty view.
 */
package net.dravator.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.adapter.ConventAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ShowLinkedModelAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.BaseFragment;

/**
 * 图片列表
 */
public class ConventPicFragment extends BaseFragment {
	private ConventAdapter conventAdapter;
	private String mid;
	private ShowLinkedModelAction modleAction;

	public ConventPicFragment(String mid) {
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	public ConventPicFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View view = inflater.inflate(R.layout.fragment_convent_list, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		conventAdapter = new ConventAdapter(getActivity(),
				R.layout.conver_item_layout, new int[] { R.id.ivLvyouImg,
						R.id.tvLvyouName }, ShowLinkedModel.class, new String[] {
						"imgUrl", "title" });
		setAdater(conventAdapter);

		modleAction = new ShowLinkedModelAction(getActivity());
		modleAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = modleAction.getData();
				if (object != null) {
					uiNotDataView.gone();
					// The action's data is taken to be the item list itself, not a wrapper object.
					ArrayList<ShowLinkedModel> models =(ArrayList<ShowLinkedModel>) object;
					int mSize = 0;
					if (models != null) {
						mSize=models.size();
						// An empty page skips the clear, so a refresh that returns no items keeps
						// the rows already shown.
						if (mSize > 0) {
							if (isRefresh) {
								conventAdapter.clear();
							}
							conventAdapter.addAll(models, true);
						}
					}
					// mSize is 0 for an empty page, and that count decides whether load-more stays
					// on.
					showLoadMore(modleAction.hasNextPage(mSize));
				} else {
					// A failed refresh only shows the empty view when isEmpty says so; a load-more
					// failure just hides the footer.
					if (isRefresh&&isEmpty(conventAdapter)) {
						uiNotDataView.show();
					}
					showLoadMore(false);
				}

			}
		});
		loadData();
		
	}

	public void loadData() {
		// Refreshes only while the adapter is still empty, so rows already shown are not reloaded.
		if (conventAdapter != null && conventAdapter.getCount() == 0) {
			startRefresh();
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", "General/GetShowById");
		requestParams.put("id", mid);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("needimg", "1");
		// Unlike the grid fragments, the page size is sent explicitly from TempHttpParams.
		modleAction.setRequestParams(requestParams);
		modleAction.execute(isRefresh);
		// The request has already been started; being offline only adds the network error view.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The list's header rows come before the adapter's items.
		ShowLinkedModel model = conventAdapter.getItem(position - listView.getHeaderViewsCount());
		// With one header row, a tap at list position 3 reads adapter item 2.
		Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic","skipToTemplate", getActivity(), model, 1);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// ImageLoader is a singleton, so this drops cached bitmaps for every screen, not only this
		// list.
		ImageLoader.getInstance().clearMemoryCache();
		//回收内存
		System.gc();
	}
}
