/*
 * Fragment that shows a pageable list of NewsModel items fetched by a NewsModelAction, using the
 * "action" string it was created with as a request parameter. getInstance stores that string in
 * the arguments, onCreateView reads it and binds the views, and onActivityCreated builds the
 * adapter and the request listener before starting the first refresh. Each response either
 * replaces the list (on refresh) or extends it, and an empty refresh brings up a placeholder. The
 * upload button only opens the upload screen after a login and a stored phone number are present,
 * and returning from that screen triggers a fresh reload.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.d1040.R;
import net.dravator.main.activity.LoginActivity;
import net.dravator.main.activity.ShootUploadActivity;
import net.dravator.main.activity.WapDetailActivity;
import net.dravator.main.adapter.BaoLiaoAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.activity.UpdateAccountActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class BaoliaoFragment extends BaseFragment implements View.OnClickListener {

	private ImageButton ibtnUpload;

	// 默认显示
	private RelativeLayout rayDefaultBaoliao;
	private TextView tvNodataBaoliao;
	private RelativeLayout rayLoginBaoliao;
	private TextView btnLoginBaoliao;

	private NewsModelAction newsModelAction;

	private BaoLiaoAdapter baoLiaoAdapter;

	/**
	 * Read from the arguments in onCreateView and sent unchanged as the "action" request parameter
	 * on every load, so it is null when the fragment was built without getInstance.
	 */
	private String action;
	
	/**
	 * Passed when the upload screen is opened for a result, and checked again in onActivityResult.
	 */
	public static int REQUEST_CODE_BAOLIAO = 1;

	public static BaoliaoFragment getInstance(String action) {
		BaoliaoFragment fragment = new BaoliaoFragment();
		Bundle bundle = new Bundle();
		bundle.putString("action", action);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views must be bound here, before onActivityCreated, because the initBaoliaoData call at
		// the end of onActivityCreated already uses them.
		View view = inflater.inflate(R.layout.my_baoliao_layout, null);
		Bundle bundle = getArguments();
		if (bundle != null) {
			action = bundle.getString("action");
		}
		hidenAllButton(view, "爆料");
		super.initXListView(view);
		initDefaultBaoliao(view);
		return view;
	}

	private void initDefaultBaoliao(View view) {
		// alertView is inherited from BaseFragment; binding it here lets onLoadData show the
		// network error on it.
		alertView = (UIAlertView) view.findViewById(R.id.alertView);
		// 设置默认界面
		rayDefaultBaoliao = (RelativeLayout) view.findViewById(R.id.rayBaoliao);
		rayLoginBaoliao = (RelativeLayout) view.findViewById(R.id.rayLoginBaoliao);
		tvNodataBaoliao = (TextView) view.findViewById(R.id.tv_nodata_baoliao);
		btnLoginBaoliao = (TextView) view.findViewById(R.id.btnLogin);
		ibtnUpload = (ImageButton) view.findViewById(R.id.ibtnUpload);
		btnLoginBaoliao.setOnClickListener(this);
		ibtnUpload.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	/**
	 * Hides the login prompt and no-data text, shows the upload button and turns pull-to-refresh
	 * on before calling startRefresh. It runs once the fragment is set up, and again after each
	 * return from the upload screen.
	 */
	private void initBaoliaoData() {
		rayLoginBaoliao.setVisibility(View.GONE);
		tvNodataBaoliao.setVisibility(View.GONE);
		ibtnUpload.setVisibility(View.VISIBLE);
		listView.setPullRefreshEnable(true);
		startRefresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code triggers the reload, including a cancelled upload, because only the
		// request code is checked.
		if (requestCode == 1 || requestCode == REQUEST_CODE_BAOLIAO) {
			initBaoliaoData();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		baoLiaoAdapter = new BaoLiaoAdapter(getActivity());
		setAdater(baoLiaoAdapter);
		newsModelAction = new NewsModelAction(getActivity());
		// The listener has to be set before initBaoliaoData starts the first request, or that
		// first response would have no handler.
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = newsModelAction.getData();
				// A refresh drops the old rows so the new first page replaces them; otherwise the
				// response is appended as the next page.
				if (isRefresh) {
					baoLiaoAdapter.listData.clear();
				}
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						baoLiaoAdapter.listData.addAll(alNews);
					}
					baoLiaoAdapter.notifyDataSetChanged();
					showDefaultBaoliao(false, false);
					// The action decides from the size of the returned page whether another page
					// may exist, and showLoadMore shows or hides the load-more footer to match.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
					stopRefresh();
				} else {
					baoLiaoAdapter.notifyDataSetChanged();
					stopRefresh();
					showLoadMore(false);
					// The placeholder appears only after a refresh that left the list empty.
					if (isRefresh && isEmpty(baoLiaoAdapter)) {
						showDefaultBaoliao(true, false);
					}
				}
			}
		});
		initBaoliaoData();
	}

	/**
	 * showAll false hides the whole placeholder block. With showAll true, showLogin picks the
	 * login prompt; otherwise the no-data text appears only while the adapter holds no rows, so a
	 * refresh that still left earlier rows shows just the empty block.
	 */
	private void showDefaultBaoliao(boolean showAll, boolean showLogin) {
		if (showAll) {
			rayDefaultBaoliao.setVisibility(View.VISIBLE);
			if (showLogin) {
				rayLoginBaoliao.setVisibility(View.VISIBLE);
				tvNodataBaoliao.setVisibility(View.GONE);
			} else {
				rayLoginBaoliao.setVisibility(View.GONE);
				if(baoLiaoAdapter != null && baoLiaoAdapter.listData.size() > 0){
					tvNodataBaoliao.setVisibility(View.GONE);
				} else {
					tvNodataBaoliao.setVisibility(View.VISIBLE);
				}
			}
		} else {
			rayDefaultBaoliao.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Each request carries the fragment's action string and the shared page size; isRefresh
		// tells the action whether to start from the first page.
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		newsModelAction.setRequestParams(requestParams);
		newsModelAction.execute(isRefresh);
		// The request is sent even without a network, and the error banner is shown alongside it.
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// The list's header rows come before the adapter's items; a bad index or cast is
			// swallowed by the empty catch, so the tap does nothing.
			NewsModel newsModel = (NewsModel) baoLiaoAdapter.getItem(position - listView.getHeaderViewsCount());
			Bundle exBundle = new Bundle();
			exBundle.putString("title", "详情");
			exBundle.putString("linkUrl", newsModel.getWapUrl());
			exBundle.putBoolean("isHide", true);
			exBundle.putBoolean("isShare", false);
			WapDetailActivity.launcher(getActivity(), WapDetailActivity.class, exBundle);
		} catch (Exception e) {

		}
	}

	@Override
	public void onClick(View view) {
		// The login link opens the login screen directly. The upload button first needs a user
		// model, then a non-empty stored phone number (otherwise the account update screen opens),
		// and only then opens the upload screen.
		if (view.getId() == R.id.btnLogin) {
			LoginActivity.launcher(getActivity());
		} else if (view.getId() == R.id.ibtnUpload) {
			if(UIApplication.application.getUserModel() == null) {
				ToastView.showToast("请先登录!");
				LoginActivity.launcher(getActivity());
			} else {
				if(TextUtils.isEmpty(SharedPreferencesDao.getUserPhone(getActivity()))) {
					UpdateAccountActivity.launcher(getActivity(), UpdateAccountActivity.class, null);
				} else {
					Bundle eBundle = new Bundle();
					eBundle.putString("title", "报料上传");
					eBundle.putBoolean("isExposure", true);
					ShootUploadActivity.launcherActivityForResult(getActivity(), ShootUploadActivity.class, eBundle, REQUEST_CODE_BAOLIAO);
				}
			}
			
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}

}
