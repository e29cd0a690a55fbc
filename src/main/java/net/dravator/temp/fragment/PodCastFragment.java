/*
 * Shows a paged podcast list for the given mid and loads it through PodCastAction. Tapping a row
 * opens its detail screen, and a floating upload button sends signed-in users to the podcast
 * upload screen with the mid. It follows the same base-class refresh and load-more cycle as the
 * image feed: onLoadData sends the request, and the task listener merges results into
 * PodCastAdapter.
 */
package net.dravator.temp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.PodCastAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.activity.PodCastDetailActivity;
import net.dravator.temp.activity.PodCastUploadActivity;
import net.dravator.temp.adapter.PodCastAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIUploadCameraView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class PodCastFragment extends BaseFragment implements PodCastAdapter.IOnItemClickCallBack {

	private UIUploadCameraView uploadCameraView;
	private PodCastAdapter<ImgModel> podCastAdapter;
	private PodCastAction podCastAction;
	String mid;
	
	/**
	 * A fragment the system recreates this way reads mid back from its arguments.
	 */
	public PodCastFragment(){
		
	}
	
	public PodCastFragment(String mid){
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View view = inflater.inflate(R.layout.podcast_list_layout, null);
		super.initXListView(view);
		super.initNotDataView(view);
		uploadCameraView = (UIUploadCameraView) view.findViewById(R.id.uploadCameraView);
		// The upload button background is chosen from the current skin index.
		uploadCameraView.setUploadBtnBackground(Utils.getResMedia(UIApplication.skinIndex));
		uploadCameraView.setClickLisener(new UIUploadCameraView.ClickLisener() {
			
			@Override
			public void click() {
				// Without a signed-in user, the login screen opens. Otherwise the upload screen
				// gets this fragment's mid.
				if(UIApplication.application.getUserModel() == null){
					ToastView.showToast("请先登录!");
					LoginActivity.launcher(getActivity());
				}else{
					Bundle extras = new Bundle();
					extras.putString("mid",mid);
					PodCastUploadActivity.launcher(getActivity(), PodCastUploadActivity.class,extras);
				}
			}
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		podCastAdapter = new PodCastAdapter<ImgModel>(getActivity());
		setAdater(podCastAdapter);
		// The fragment itself receives row taps through onItemclickCallBack.
		podCastAdapter.setOnItemClickCallBack(this);
		podCastAction = new PodCastAction(getActivity());
		podCastAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object object = podCastAction.getData();
				if (object != null) {
					ArrayList<ImgModel> alNews = (ArrayList<ImgModel>) object;
					int size = 0;
					if (alNews != null) {
						size = alNews.size();
						if (size > 0) {
							if (isRefresh) {
								podCastAdapter.clear();
							}
							// After clearing on a refresh, setList also gets the refresh flag, so
							// the adapter can tell a replacement from an appended page.
							podCastAdapter.setList(alNews, isRefresh);
						}
					}
					// size stays 0 for a null list, which hasGirdViewNextPage uses to decide
					// whether load-more remains available.
					showLoadMore(podCastAction.hasGirdViewNextPage(size));
					uiNotDataView.gone();
				} else {
					// Missing data shows the empty view only on a refresh with an empty adapter,
					// and load-more is always turned off.
					if (isRefresh
							&& isEmpty(podCastAdapter)) {
						uiNotDataView.show();
					}
					showLoadMore(false);
				}
			}
		});
		loadData();
	}
	
	/**
	 * A refresh starts only when the adapter exists and holds no rows. With a count of 3, for
	 * example, nothing is loaded again.
	 */
	public void loadData() {
		if(podCastAdapter != null){
			if(podCastAdapter.getCount() == 0){
				startRefresh();
			}
		}
		
	}
	
	@Override
	public void onLoadData() {
		super.onLoadData();
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			podCastAction.getConventientlyPodCast(mid);
			podCastAction.execute(isRefresh);
		} else {
			// Offline, the refresh indicator stops and a network alert shows, and the empty view
			// appears only when no rows are loaded.
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(podCastAdapter)) {
				uiNotDataView.show();
			}
		}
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

	@Override
	public void onItemclickCallBack(ImgModel imgModel) {
		// The model id is concatenated with an empty string to pass it as text, so an id of 42
		// becomes "42".
		PodCastDetailActivity.detailLauncher(getActivity(), imgModel.getId()+"");
	}

}
