/*
 * Shows a paged list of ImgModel items for one id, loaded through TakePhotoAction and displayed by
 * ImgListAdapter. The base list listener calls onLoadData on pull-refresh or load-more, and
 * onPostExecute replaces rows on a refresh and appends them otherwise. Taps come back through the
 * adapter's callback, which opens a photo browser for the tapped item.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.activity.SubjectPhotoBrowserActivity;
import net.dravator.temp.adapter.ImgListAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class ImgListFragment extends BaseFragment implements ImgListAdapter.IOnItemClickCallBack {

	private ImgListAdapter<ImgModel> imgListAdapter;
	private TakePhotoAction takePhotoAction;
	String id;

	public ImgListFragment() {
		super();
	}

	public ImgListFragment(String mid) {
		// id is also kept in the arguments, which onCreateView reads back after the system
		// recreates the fragment through the empty constructor.
		id=mid;
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			id = getArguments().getString("id");
		}
		View view = inflater.inflate(R.layout.shoot_news_page_item_layout,
				null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		// initData runs first, so any load finds takePhotoAction and the adapter already created.
		startRefresh();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		imgListAdapter = new ImgListAdapter<ImgModel>(getActivity());
		// Row taps reach onItemclickCallBack through the adapter rather than through the base
		// onItemClick.
		imgListAdapter.setOnItemClickCallBack(this);
		setAdater(imgListAdapter);

		takePhotoAction = new TakePhotoAction(getActivity());
		takePhotoAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = takePhotoAction.getData();
				if (object != null) {
					int size = 0;
					@SuppressWarnings("unchecked")
					ArrayList<ImgModel> items = (ArrayList<ImgModel>) object;
					if (items != null) {
						size = items.size();
						if (size > 0) {
							if (isRefresh)
								imgListAdapter.clear();
							imgListAdapter.setList(items, true);
						}

					}
					// The page's row count, which is 0 for an empty result, goes to
					// hasGirdViewNextPage to decide whether load-more stays visible.
					showLoadMore(takePhotoAction.hasGirdViewNextPage(size));
					uiNotDataView.gone();
				} else {
					if (isRefresh && isEmpty(imgListAdapter))
						uiNotDataView.show();
					showLoadMore(false);
				}
			}
		});
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			// The id is handed to the action before execute, and only when online. Offline, both
			// indicators stop, the alert shows, and the empty view appears if no rows are loaded
			// yet.
			takePhotoAction.getConventientlyShoot(id);
			takePhotoAction.execute(isRefresh);
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(imgListAdapter))
				uiNotDataView.show();
		}
	}

	@Override
	public void onItemclickCallBack(ImgModel imgModel) {
		Bundle extras = new Bundle();
		// The numeric id and up count are turned into strings with + "", so the browser receives
		// them as string extras.
		extras.putString("themeId",
				imgModel.getId() + "");
		extras.putString("up",
				imgModel.getUpNum() + "");
		extras.putString("title",
				imgModel.getTitle());
		SubjectPhotoBrowserActivity.launcher(getActivity(),
				SubjectPhotoBrowserActivity.class, extras);

	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs after the base onResume, so the page is reported to both MobclickAgent and
		// AnalyticsAgent.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
