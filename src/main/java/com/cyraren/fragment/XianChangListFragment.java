/*
 * Shows a paged list of live events in the XListView and empty-state view from BaseFragment. The
 * PowerAdapter binds each NewsModel row, and a RequestAction fetches the live/livebill pages. Each
 * load builds a fresh request in onLoadData. The listener then puts the reply into the adapter,
 * clearing it first on a refresh, and shows or hides the no-data view and the load-more footer.
 */
package com.cyraren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.NewsModelList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.fragment.BaseFragment;

/**
 * 现场直播: the live events (live/livebill), paged; a tap opens the event's page through
 * TemplateLogic.skipToDetail.
 */
public class XianChangListFragment extends BaseFragment {

	private PowerAdapter<NewsModel> liveAdapter;
	private RequestAction requestAction;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zgws_xianchang_list_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The view ids pair with the field names by position: imgUrl goes into ivpicture, title
		// into tvTitle and publisDate into tvDate.
		liveAdapter = new PowerAdapter<NewsModel>(getActivity(), R.layout.zgws_xianchang_list_item,
				new int[] { R.id.ivpicture, R.id.tvTitle, R.id.tvDate }, NewsModel.class,
				new String[] { "imgUrl", "title", "publisDate" });
		liveAdapter.setAdapterLoadNetWorkImgCallBack(new PowerAdapter.IAdapterLoadNetWorkImgCallBack() {
			@Override
			public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
				ImageLoaderUtil.display(imageView, imagePath);
			}
		});
		setAdater(liveAdapter);
		requestAction = new RequestAction(getActivity());
		requestAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = requestAction.getData();
				int size = 0;
				// A reply that is not a NewsModelList, or has null data, counts as zero rows, so
				// nothing is added. On a refresh with an empty adapter, the no-data view shows.
				if (object instanceof NewsModelList && ((NewsModelList) object).getData() != null) {
					size = ((NewsModelList) object).getData().size();
					// On a refresh the old rows are dropped before the first page is added, so
					// reloading does not append a second copy.
					if (isRefresh) {
						liveAdapter.clear();
					}
					liveAdapter.addAll(((NewsModelList) object).getData(), true);
					uiNotDataView.gone();
				} else if (isRefresh && isEmpty(liveAdapter)) {
					uiNotDataView.show();
				}
				// A failed reply still reaches this call, with a size of 0.
				showLoadMore(requestAction.hasNextPage(size));
			}
		});
		startRefresh();
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// A new request is built for each load; execute(isRefresh) decides whether the first page
		// or the next one is fetched.
		RequestpPara para = new RequestpPara();
		para.getPara().put("action", "live/livebill");
		para.getPara().put("pageSize", TempHttpParams.PAGE_SIZE);
		para.isPage = true;
		para.isCache = true;
		para.setTargetClass(NewsModelList.class);
		para.setCacheKey("livelivebill");
		requestAction.setRequestpPara(para);
		requestAction.execute(isRefresh);
		// The request is sent even when there is no network; this alert only informs the user.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position comes from the parent's adapter, which also covers the XListView header and
		// footer rows. The instanceof check skips those rows, so only NewsModel rows open a page.
		Object item = parent.getAdapter().getItem(position);
		if (item instanceof NewsModel) {
			Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic", "skipToDetail",
					getActivity(), item);
		}
	}
}
