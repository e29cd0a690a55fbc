/*
 * Shows a multi-column image feed for one id (mid) and lets a signed-in user open the upload
 * screen from a floating camera button. Values passed to the three-argument constructor are also
 * stored in the arguments bundle, and onCreateView reads them back from it. onCreateView builds
 * the views first, and onActivityCreated then creates the adapter and TakePhotoAction in initData
 * before starting a refresh. onLoadData sends the request for mid. The action's onPostExecute
 * callback either merges the returned page into the adapter or shows the empty view, using the
 * isRefresh flag shared with the base class.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.activity.ShootUploadActivity;
import net.dravator.temp.adapter.WatherFlowAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.view.TitleBarAnimView;
import net.dravator.temp.view.UIUploadCameraView;
import net.dravator.watherflow.PLA_AbsListView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 瀑布流
 * 
 */
public class WaterfallFlowFragment extends BaseWatrerFlowFragment {

	/**
	 * Created in initData rather than onCreateView, so it is null until onActivityCreated has run.
	 */
	private WatherFlowAdapter watherFlowAdapter;
	private double doublenumber=0.0;

	private TakePhotoAction takePhotoAction;
	String mid;
	private FrameLayout shootCameraLeadLayout;// 上传图片引导
	private UIUploadCameraView uploadCameraView;
	private String modilarTitle;
	
	public  WaterfallFlowFragment() {}
	
	/**
	 * Only sets the field and writes no arguments bundle, so onCreateView has nothing to restore
	 * mid from for this constructor.
	 */
	public  WaterfallFlowFragment(String mid) {
		this.mid=mid;
	}

	public WaterfallFlowFragment(String mid,double number,String Title) {
		this.doublenumber=number;
		this.mid=mid;
		this.modilarTitle=Title;	
		// Fields set by a constructor are lost when the system recreates the fragment through the
		// no-argument constructor, but the arguments bundle survives.
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putDouble("doublenumber", doublenumber);
		bundle.putString("modilarTitle", modilarTitle);
		setArguments(bundle);
	}
	
	public String getMid() {
		return mid;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// When arguments exist, they overwrite whatever the constructor put into the fields.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			doublenumber = getArguments().getDouble("doublenumber");
			modilarTitle = getArguments().getString("modilarTitle");
		}
		View view = inflater.inflate(R.layout.multi_column_image_list_layout, null);
		initMultiColumnImageListView(view);
		initNotDataView(view);
		shootCameraLeadLayout = (FrameLayout) view.findViewById(R.id.shootCameraLeadLayout);
		uploadCameraView = (UIUploadCameraView) view.findViewById(R.id.uploadCameraView);
		uploadCameraView.setClickLisener(new UIUploadCameraView.ClickLisener() {
			
			@Override
			public void click() {
				// A null user model counts as signed out, which sends the user to a login screen
				// instead of the upload screen.
				if(UIApplication.application.getUserModel()==null){//未登录状态
					ToastView.showToast("请先登录!");
					// A LoginActivity looked up by class name is preferred, and this package's
					// LoginActivity is used when the lookup returns null.
					Class targetActivity = Reflection.getClass("net.dravator.main.activity.LoginActivity");
					if (targetActivity != null) {
						LoginActivity.launcher(getActivity(), targetActivity, null);
					} else {
						LoginActivity.launcher(getActivity(), LoginActivity.class, null);
					}					
				}else{//已经登录状态
					Bundle eBundle = new Bundle();
					eBundle.putString("title", "上传");
					eBundle.putString("mid",mid);
					ShootUploadActivity.launcher(getActivity(), ShootUploadActivity.class, eBundle);
				}
			}
		});

		// Must run after initMultiColumnImageListView, because the listener is attached to the
		// list that method sets up.
		initScrollListener(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}
	
	public void initScrollListener(View view) {
		multiImageColumnListView.setOnScrollListener(new PLA_AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
				// Image loading pauses for both fling and touch scrolling and resumes only once
				// the list is idle.
				if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
					ImageLoader.getInstance().pause();
				} else if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					ImageLoader.getInstance().resume();
				} else if (scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					ImageLoader.getInstance().pause();
				}
			}
			@Override
			public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}
	
	/**
	 * Runs from onActivityCreated, so getActivity() is available and the views from onCreateView
	 * already exist.
	 */
	private void initData() {
		watherFlowAdapter = new WatherFlowAdapter(getActivity());
		watherFlowAdapter.setTitle(modilarTitle);
		setAdater(watherFlowAdapter);
		takePhotoAction = new TakePhotoAction(getActivity());

		takePhotoAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				stopRefresh();

				Object object = takePhotoAction.getData();
				// A null result is treated as no data; a non-null one is cast to an ImgModel list
				// without a check.
				if (object != null) {
					ArrayList<ImgModel> alNews = (ArrayList<ImgModel>) object;
					// Size stays 0 for an empty list, and hasGirdViewNextPage(0) then decides
					// whether load-more is shown.
					int size = 0;
					if (alNews != null) {
						size = alNews.size();
						if (size > 0) {
							// On a refresh, old items are cleared only when the new page is
							// non-empty, so an empty refresh keeps the old items on screen.
							if (isRefresh) {
								watherFlowAdapter.clear();
							}
							watherFlowAdapter.addItemLast(alNews, true);
						}
					}
					showLoadMore(takePhotoAction.hasGirdViewNextPage(size));
					uiNotDataView.gone();
					checkNewLead();
				} else {
					// The empty view appears only for a refresh that leaves the adapter empty; a
					// failed load-more leaves the current items and only hides load-more.
					if (isRefresh && isEmpty(watherFlowAdapter)) {
						uiNotDataView.show();
					}
					showLoadMore(false);
				}
			}
		});
		startRefresh();
	}

	public void checkNewLead() {
		// The guide is shown at most once per stored flag: the first time it is shown, the flag is
		// saved as true, so later calls hide it.
		boolean newLead = SharedPreferencesDao.getShootLead(getActivity());
		if (newLead) {
			shootCameraLeadLayout.setVisibility(View.GONE);
		} else {
			shootCameraLeadLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					shootCameraLeadLayout.setVisibility(View.GONE);
					return true;
				}
			});
			shootCameraLeadLayout.setVisibility(View.VISIBLE);
			SharedPreferencesDao.saveShootLead(getActivity(), true);
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			// The request is set up for mid before execute, which receives isRefresh.
			takePhotoAction.getConventientlyShoot(mid);
			takePhotoAction.execute(isRefresh);
		} else {
			// Without a network, the refresh indicator is stopped by hand, because no task runs to
			// reach onPostExecute.
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(watherFlowAdapter)) {
				uiNotDataView.show();
			}
		}
	}

	public class ListScrollListener implements TitleBarAnimView.ScrollOrientationListener{
		@Override
		public void orientation(boolean topToDown) {
			if (topToDown) {
				uploadCameraView.show();
			} else {
				uploadCameraView.hiden();
			}
		}
	}

	/**
	 * Returns null until onCreateView has run.
	 */
	public UIUploadCameraView getUploadCameraView() {
		return uploadCameraView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page start and end are keyed by the class name, pairing this call with the one in
		// onPause.
		AnalyticsAgent.onPageStart(getActivity(),getClass().getName());
	};
	
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(),getClass().getName());
	};
	
}
