/*
 * Lists news items for a module and adds a floating upload button that sends logged-in users to an
 * exposure upload screen. Loads go through NewsModelAction with the action, mid and showModuleType
 * given at construction or read back from the arguments. onPostExecute fills NewsModleAdapter,
 * replacing rows on a refresh and appending them on load-more. Tapping a row either opens an
 * external link or hands the item to a detail screen by reflection. ListScrollListener lets a
 * scroll-direction source show or hide the upload button.
 */
package net.dravator.temp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.activity.ShootUploadActivity;
import net.dravator.temp.adapter.NewsModleAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.view.TitleBarAnimView;
import net.dravator.temp.view.UIUploadCameraView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class ExposureFragment extends BaseFragment {

	private NewsModelAction newModelAction;
	private NewsModleAdapter newsModleAdapter;
	private String action;
	private String mid;
	private String showModuleType;
	private UIUploadCameraView uploadCameraView;
	public String getMid() {
		return mid;
	}
	/**
	 * Changes only the field, not the arguments. Later requests and upload taps read the new
	 * value, but a later onCreateView resets it from the arguments.
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}
	public ExposureFragment() {
		super();
	}

	public ExposureFragment(String action,String mid,String showModuleType) {
		super();
		this.action=action;
		this.mid=mid;
		this.showModuleType=showModuleType;
		Bundle bundle = new Bundle();
		bundle.putString("action", action);
		bundle.putString("mid", mid);
		bundle.putString("showModuleType", showModuleType);
		setArguments(bundle);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			action = getArguments().getString("action");
			mid = getArguments().getString("mid");
			showModuleType = getArguments().getString("showModuleType");
		}
		View view = inflater.inflate(R.layout.news_page_item_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		uploadCameraView = (UIUploadCameraView) view.findViewById(R.id.uploadCameraView);
		uploadCameraView.setVisibility(View.VISIBLE);
		uploadCameraView.setClickLisener(new UIUploadCameraView.ClickLisener() {
			@Override
			public void click() {
				// Without a logged-in user, the tap shows a login prompt and opens the login
				// screen instead of the upload screen.
				if (UIApplication.application.getUserModel() == null) {
					ToastView.showToast("请先登录!");
					LoginActivity.launcher(getActivity());
				} else {
					Bundle eBundle = new Bundle();
					eBundle.putString("title", "我要曝光");
					eBundle.putBoolean("isExposure", true);
					// mid is read at tap time, so it follows any setMid call.
					eBundle.putString("mid", mid);
					ShootUploadActivity.launcher(getActivity(),
							ShootUploadActivity.class, eBundle);
				}
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {

		newsModleAdapter = new NewsModleAdapter(getActivity(),
				R.layout.news_txt_item_layout, new int[] {
						R.id.ivNewsImg, R.id.tvNewsTxt,R.id.tvNewssummary }, NewsModel.class,
				new String[] { "imgUrl", "title","description" });
		setAdater(newsModleAdapter);
		
		newModelAction = new NewsModelAction(getActivity());
		newModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = newModelAction.getData();
				if (object != null) {
					@SuppressWarnings("unchecked")
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						if (isRefresh)
							newsModleAdapter.clear();
						newsModleAdapter.addAll(alNews, true);
					}
					showLoadMore(newModelAction.hasNextPage(alNews.size()));
					uiNotDataView.gone();
				} else {
					if (isRefresh && isEmpty(newsModleAdapter))
						uiNotDataView.show();
					showLoadMore(false);
				}
			}
		});
		// The first refresh starts here, after the adapter and action that onLoadData uses exist.
		startRefresh();
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// The network is checked before sending. Offline, both indicators stop, the alert shows,
		// and the empty view appears if no rows are loaded yet.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			HashMap<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("action", action);
			requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
			requestParams.put("mid", mid);
			requestParams.put("moduleType", showModuleType);
			newModelAction.setRequestParams(requestParams);
			newModelAction.execute(isRefresh);
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(newsModleAdapter))
				uiNotDataView.show();
		}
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
	
	/**
	 * Exposes the upload button so code outside this fragment can show or hide it.
	 */
	public UIUploadCameraView getUploadCameraView() {
		return uploadCameraView;
	}
	
	public class ListScrollListener implements
	TitleBarAnimView.ScrollOrientationListener {
		@Override
		public void orientation(boolean topToDown) {
			// Scrolling from top to down shows the upload button; the other direction hides it.
			if (topToDown){
				uploadCameraView.show();
			}else
			{
				uploadCameraView.hiden();
			}
		}

		
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
		super.onItemClick(arg0, v, arg2, arg3);
			if (newsModleAdapter != null) {
				// The position is lowered by one before the lookup, so list position 1 maps to the
				// adapter's first item.
				NewsModel newsModel = newsModleAdapter.getItem(arg2 - 1);
				// An isLink of 2 opens linkUrl in whatever app handles ACTION_VIEW. Any other
				// value calls skipToDetail on TemplateLogic, looked up by name, with the tapped
				// view's context and the item.
				if(newsModel.getIsLink() == 2){
					Uri uri = Uri.parse(newsModel.getLinkUrl());
					Intent it = new Intent(Intent.ACTION_VIEW, uri);  
					startActivity(it); 
				}else{
					Reflection.callSkipToDetail(
					"net.dravator.main.common.TemplateLogic", "skipToDetail", v.getContext(),newsModel);
				}
			}
	}
	
}
