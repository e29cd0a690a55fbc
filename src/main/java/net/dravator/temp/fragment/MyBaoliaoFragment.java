/*
 * Shows the signed-in user's Baoliao posts, with a login prompt or a no-data message in their
 * place. On every resume initBaoliaoData checks the login state: a signed-in user gets the upload
 * button and a refresh, and a signed-out user gets the list cleared and the prompt shown.
 * onLoadData builds the request from mid, action and moduleType. These are set only by the
 * three-argument constructor and also go to the upload screen. The task listener from
 * onActivityCreated fills the adapter and switches between the list, the default layout and
 * load-more.
 */
package net.dravator.temp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import net.dravator.temp.help.Utils;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 我的爆料
 */
public class MyBaoliaoFragment extends BaseFragment implements android.view.View.OnClickListener {
	private NewsModelAction newsModelAction;
	private NewsModleAdapter newsModleAdapter;
	private RelativeLayout rayDefaultBaoliao, rayLoginBaoliao;
	private TextView tvNodataBaoliao, btnLoginBaoliao;
	private String mid;
	private String action;
	private String moduleType;

	private ImageButton ibtnUpload;
	public MyBaoliaoFragment() {
		super() ;
	}
	public MyBaoliaoFragment(String mid, String action, String moduleType) {
		this.mid = mid ;
		this.action = action ;
		this.moduleType = moduleType ;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_baoliao_layout, null);
		super.initXListView(view);
		initDefaultBaoliao(view);
		return view;
	}

	private void initDefaultBaoliao(View view) {
		// alertView is inherited; it is bound here so onLoadData can show the network error.
		alertView = (UIAlertView) view.findViewById(R.id.alertView);
		rayDefaultBaoliao = (RelativeLayout) view.findViewById(R.id.rayBaoliao);
		rayLoginBaoliao = (RelativeLayout) view.findViewById(R.id.rayLoginBaoliao);
		tvNodataBaoliao = (TextView) view.findViewById(R.id.tv_nodata_baoliao);
		btnLoginBaoliao = (TextView) view.findViewById(R.id.btnLogin);
		btnLoginBaoliao.setBackgroundResource(Utils.getResBtnClick(UIApplication.skinIndex));
		ibtnUpload = (ImageButton) view.findViewById(R.id.ibtnUpload);
		ibtnUpload.setBackgroundResource(Utils.getResCamera(UIApplication.skinIndex));
		btnLoginBaoliao.setOnClickListener(this);
		ibtnUpload.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		initBaoliaoData();
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	/**
	 * Runs from onResume, so a login or logout in another screen is reflected on return. The else
	 * branch relies on onActivityCreated having created newsModleAdapter first, which the fragment
	 * lifecycle guarantees.
	 */
	private void initBaoliaoData() {
		if (UIApplication.getInstance().getUserModel() != null) {
			showDefaultBaoliao(false, false);
			ibtnUpload.setVisibility(View.VISIBLE);
			listView.setPullRefreshEnable(true);
			startRefresh();
		} else {
			showDefaultBaoliao(true, true);
			ibtnUpload.setVisibility(View.GONE);
			newsModleAdapter.clear();
			newsModleAdapter.notifyDataSetChanged();
			listView.setPullRefreshEnable(false);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Four view ids are given but only three field names.
		newsModleAdapter = new NewsModleAdapter(getActivity(),
				R.layout.news_txt_item_layout, new int[] { R.id.ivNewsImg,
						R.id.tvNewsTxt, R.id.videoPlay,R.id.tvNewssummary }, NewsModel.class, new String[] {
						"imgUrl", "title", "content" });
		setAdater(newsModleAdapter);
		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = newsModelAction.getData();
				// On a refresh the old rows are cleared before the result is checked, so a failed
				// refresh leaves the list empty. A load-more keeps them and appends.
				if (isRefresh) {
					newsModleAdapter.clear();
				}
				if (object != null) {
					listView.setVisibility(View.VISIBLE);
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						newsModleAdapter.addAll(alNews, true);
						newsModleAdapter.notifyDataSetChanged();
					}
					showDefaultBaoliao(false, false);
					// Load-more is offered according to hasNextPage for the size of the page just
					// received.
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
					stopRefresh();
				} else {
					stopRefresh();
					showLoadMore(false);
					// Only a refresh that leaves no rows hides the list and shows the no-data text
					// without the login prompt.
					if (isRefresh && isEmpty(newsModleAdapter)) {
						listView.setVisibility(View.GONE);
						showDefaultBaoliao(true, false);
					}
				}
			}
		});
	}

	/**
	 * showAll false hides the whole default layout. With showAll true, showLogin picks either the
	 * login prompt or the no-data text, never both.
	 */
	private void showDefaultBaoliao(boolean showAll, boolean showLogin) {
		if (showAll) {
			rayDefaultBaoliao.setVisibility(View.VISIBLE);
			if (showLogin) {
				rayLoginBaoliao.setVisibility(View.VISIBLE);
				tvNodataBaoliao.setVisibility(View.GONE);
			} else {
				rayLoginBaoliao.setVisibility(View.GONE);
				tvNodataBaoliao.setVisibility(View.VISIBLE);
			}
		} else {
			rayDefaultBaoliao.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", moduleType);
		newsModelAction.setRequestParams(requestParams);
		// The request is sent even without a network; the alert is then shown as well.
		newsModelAction.execute(isRefresh);
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		try {
			// position - 1 skips the list header. Any exception thrown here, for example from an
			// out-of-range position, is caught and ignored.
			NewsModel newsModel = newsModleAdapter.getItem(position - 1);
			// An isLink value of 2 opens linkUrl in an external viewer through ACTION_VIEW; every
			// other value opens the detail screen by reflection.
			if (newsModel.getIsLink() == 2) {
				Uri uri = Uri.parse(newsModel.getLinkUrl());
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			} else {
				Reflection.callSkipToDetail("net.dravator.main.common.TemplateLogic",
				        "skipToDetail", v.getContext(),newsModel);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.btnLogin){
			LoginActivity.launcher(getActivity());
		} else if(view.getId() == R.id.ibtnUpload) {
			// Uploading needs a signed-in user; otherwise a toast is shown and login is launched.
			if (UIApplication.application.getUserModel() == null) {
				ToastView.showToast("请先登录!");
				LoginActivity.launcher(getActivity());
			} else {
				Bundle eBundle = new Bundle();
				eBundle.putString("title", "上传");
				eBundle.putBoolean("isExposure", true);
				eBundle.putString("mid", mid);
				ShootUploadActivity.launcher(getActivity(), ShootUploadActivity.class, eBundle);
			} 
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
