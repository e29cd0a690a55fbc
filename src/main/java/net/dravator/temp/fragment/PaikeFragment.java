/*
 * Shows a multi-column image feed for the given mid and loads it page by page through
 * TakePhotoAction. A floating upload button sends signed-in users to the upload screen with the
 * same mid. The inherited base supplies the list view, the isRefresh flag, the empty and alert
 * views, and the onLoadData hook that sends the request. The listener built in initData merges
 * each page into the adapter. After the first successful load it shows a one-time guide overlay,
 * tracked by a stored preference flag.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.activity.ShootUploadActivity;
import net.dravator.temp.adapter.MultiColumnImageListAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.view.TitleBarAnimView;
import net.dravator.temp.view.UIUploadCameraView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class PaikeFragment extends BaseMultiColumnImageFragment{
	private MultiColumnImageListAdapter multiColumnImageListAdapter;
	private UIUploadCameraView uploadCameraView;
	private TakePhotoAction takePhotoAction;
	private FrameLayout shootCameraLeadLayout;
	
	String mid ;
	
	/**
	 * A fragment the system recreates this way reads mid back from its arguments.
	 */
	public PaikeFragment(){
		
	}
	
	public String getMid() {
		return mid;
	}

	
	public PaikeFragment(String mid){
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// mid is read back from the arguments here, so it is set whichever constructor created the
		// fragment.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View view = inflater.inflate(R.layout.multi_column_image_list_layout,
				null);
		// The base helpers get the inflated view before the scroll listener is attached to the
		// inherited multi-column list.
		super.initMultiColumnImageListView(view);
		super.initNotDataView(view);
		shootCameraLeadLayout = (FrameLayout) view.findViewById(R.id.shootCameraLeadLayout);
		uploadCameraView = (UIUploadCameraView) view.findViewById(R.id.uploadCameraView);
		uploadCameraView.setClickLisener(new UIUploadCameraView.ClickLisener() {
			
			@Override
			public void click() {
				// A null user model means nobody is signed in, so a toast is shown and the login
				// screen opens instead of the upload screen.
				if(UIApplication.application.getUserModel() == null){
					ToastView.showToast("请先登录!");
					LoginActivity.launcher(getActivity());
				}else{
					Bundle eBundle = new Bundle();
					eBundle.putString("title", "拍客上传");
					// The same mid this feed was built with goes to the upload screen, alongside
					// the screen title.
					eBundle.putString("mid", mid);
					ShootUploadActivity.launcher(getActivity(),
							ShootUploadActivity.class, eBundle);
				}
			}
		});
		initScrollListener(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	public void initScrollListener(View view) {
		multiImageColumnListView
				.setOnScrollListener(new AbMultiColumnBaseAbsListView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(
							AbMultiColumnBaseAbsListView view,
							int scrollState) {
						// 2: fling, 0: idle, 1: touch scroll
						if (scrollState == 2) {
							// Image loading is paused for both touch scrolling and flinging and
							// resumed only at idle, so images for rows passed mid-scroll wait
							// until the list stops.
							ImageLoader.getInstance().pause();
						} else if (scrollState == 0) {
							ImageLoader.getInstance().resume();
						} else if (scrollState == 1) {
							ImageLoader.getInstance().pause();
						}
					}

					@Override
					public void onScroll(
							AbMultiColumnBaseAbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
					}
				});
	}

	private void initData() {
		multiColumnImageListAdapter = new MultiColumnImageListAdapter(
				getActivity());
		// The adapter and action must both exist before startRefresh, because the listener below
		// writes into this adapter.
		setAdater(multiColumnImageListAdapter);

		takePhotoAction = new TakePhotoAction(getActivity());
		takePhotoAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// The refresh indicator is stopped first, whatever the result turns out to be.
				stopRefresh();
				Object object = takePhotoAction.getData();
				if (object != null) {
					ArrayList<ImgModel> alNews = (ArrayList<ImgModel>) object;
					// size stays 0 when the list is null, and that 0 goes to hasGirdViewNextPage
					// to decide whether load-more is offered.
					int size = 0;
					if (alNews != null) {
						size = alNews.size();
						if (size > 0) {
							// A refresh replaces the feed, while a later page is appended after
							// the existing items.
							if (isRefresh) {
								multiColumnImageListAdapter.clear();
							}
							multiColumnImageListAdapter.addItemLast(alNews,
									true);
						}
					}
					showLoadMore(takePhotoAction.hasGirdViewNextPage(size));
					uiNotDataView.gone();
					checkNewLead();
				} else {
					// With no data, the empty view appears only on a refresh that left the adapter
					// empty, so a failed next page keeps the items already shown.
					if (isRefresh
							&& isEmpty(multiColumnImageListAdapter)) {
						uiNotDataView.show();
					}
					showLoadMore(false);
				}
			}
		});
		startRefresh();
	}

	/**
	 * The stored flag is false only until the first run, so the overlay is shown once and the flag
	 * is saved as true at once. Every later call just hides the overlay.
	 */
	public void checkNewLead() {
		boolean newLead = SharedPreferencesDao.getShootLead(getActivity());
		if (newLead) {
			shootCameraLeadLayout.setVisibility(View.GONE);
		} else {
			shootCameraLeadLayout.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The first touch anywhere on the overlay hides it, and returning true
					// consumes that touch so it does not reach the views underneath.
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
		// When offline, no request is sent: the refresh stops, a network alert shows, and the
		// empty view appears only if nothing is loaded yet.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			// The request is first given the mid, and then run with the current refresh flag, so
			// the action knows whether to fetch the first page or the next one.
			takePhotoAction.getConventientlyShoot(mid);
			takePhotoAction.execute(isRefresh);
		} else {
			this.stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(multiColumnImageListAdapter)) {
				uiNotDataView.show();
			}
		}
	}

	/**
	 * Shows the upload button when the reported direction is top-to-down and hides it otherwise.
	 */
	public class ListScrollListener implements TitleBarAnimView.ScrollOrientationListener{

		@Override
		public void orientation(boolean topToDown) {
			if(topToDown){
				uploadCameraView.show();
			}else{
				uploadCameraView.hiden();
			}
		}
		
	}
	
	public UIUploadCameraView getUploadCameraView() {
		return uploadCameraView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}
}
