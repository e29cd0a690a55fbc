/*
 * Shows the logged-in user's own submitted items in a pull-to-refresh list, with a login prompt
 * when no user is known and an upload button when one is. onActivityCreated builds the adapter and
 * a NewsModelAction whose listener merges each page into the adapter, then calls initBaoliaoData
 * to pick the logged-in or logged-out state. onLoadData sends the request values held in mid,
 * action and moduleType. Returning from the upload screen reloads the state through
 * onActivityResult. Page timing is reported between onResume and onPause.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import net.dravator.main.adapter.BaoLiaoAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsModelAction;
import net.dravator.temp.activity.UpdateAccountActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 我的报料界面
 */
public class MyBaoliaoFragment extends BaseFragment implements View.OnClickListener {

	private TextView btnLoginBaoliao, tvNodataBaoliao;
	private ImageButton ibtnUpload;
	private BaoLiaoAdapter baoLiaoAdapter;
	private RelativeLayout rayDefaultBaoliao;
	private RelativeLayout rayLoginBaoliao;
	/**
	 * Request code passed when the upload screen opens; onActivityResult reloads the list when
	 * this value comes back.
	 */
	private int REQUEST_CODE_BAOLIAO = 0x01;
	private NewsModelAction newsModelAction;
	/**
	 * Request values sent with every page load; they come from the constructor or from the
	 * arguments.
	 */
	private String mid;
	private String action;
	private String moduleType;
	
	public MyBaoliaoFragment(){}
	/**
	 * The values also go into the arguments, which onCreateView reads back when the system
	 * rebuilds the fragment through the empty constructor.
	 */
	public MyBaoliaoFragment(final String mid,String action,String moduleType) {
		this.mid=mid;
		this.action=action;
		this.moduleType=moduleType;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		bundle.putString("action", action);
		bundle.putString("moduleType", moduleType);
		setArguments(bundle);
	}
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Arguments win over the fields, so a fragment rebuilt through the empty constructor still
		// gets its request values; with no arguments the fields stay as the constructor left them,
		// or null.
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
			action = getArguments().getString("action");
			moduleType = getArguments().getString("moduleType");
		}
		View view=inflater.inflate(R.layout.my_baoliao_layout, null);
		super.initXListView(view);
		initDefaultBaoliao(view);
		return view;
	}

	private void initDefaultBaoliao(View view) {
		alertView = (UIAlertView) view.findViewById(R.id.alertView);
		// 默认
		rayDefaultBaoliao = (RelativeLayout) view
				.findViewById(R.id.rayBaoliao);
		// 未登陆
		rayLoginBaoliao = (RelativeLayout) view
				.findViewById(R.id.rayLoginBaoliao);
		// 暂无数据
		tvNodataBaoliao = (TextView) view.findViewById(R.id.tv_nodata_baoliao);
		// 登陆
		btnLoginBaoliao = (TextView) view.findViewById(R.id.btnLogin);
		// 上传按钮
		ibtnUpload = (ImageButton) view.findViewById(R.id.ibtnUpload);

		// Both buttons share onClick, which tells them apart by view id.
		btnLoginBaoliao.setOnClickListener(this);
		ibtnUpload.setOnClickListener(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Timing started here is closed by onPageEnd in onPause, keyed by the class name.
		AnalyticsAgent.onPageStart(getActivity(),getClass().getName());
	}
	/**
	 * 有没有登陆，加载数据
	 */
	private void initBaoliaoData() {
		// A stored user name rebuilds the application's user model from saved preferences; with an
		// empty name any model the application already holds is left as it is and decides the
		// branch below.
		String account = SharedPreferencesDao.getUserName(getActivity());
		if (!TextUtils.isEmpty(account)) {
			UserModel userEntity = new UserModel();
			userEntity.setUserName(account);
			userEntity.setUserId(SharedPreferencesDao.getUserId(getActivity()));
			userEntity.setEmail(SharedPreferencesDao.getUserEmail(getActivity()));
			userEntity.setLevel(SharedPreferencesDao.getUserLevel(getActivity()));
			UIApplication.application.setUserModel(userEntity);
		}
		// Logged in hides the login prompt and empty text, shows upload and starts a refresh;
		// logged out shows the login prompt, hides upload and blocks pull refresh.
		if (UIApplication.getInstance().getUserModel() != null) {
			Log.i("INFO", "=====>>>已登录");
			rayLoginBaoliao.setVisibility(View.GONE);
			tvNodataBaoliao.setVisibility(View.GONE);
			ibtnUpload.setVisibility(View.VISIBLE);
			listView.setPullRefreshEnable(true);
			startRefresh();

		} else {
			Log.i("INFO", "=====>>>未登录");
			showDefaultBaoliao(true, true);
			ibtnUpload.setVisibility(View.GONE);
			listView.setPullRefreshEnable(false);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter and action are created before initBaoliaoData runs, because the listener and
		// onLoadData both use them.
		baoLiaoAdapter = new BaoLiaoAdapter(getActivity());
		setAdater(baoLiaoAdapter);
		newsModelAction = new NewsModelAction(getActivity());
		newsModelAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// A null result is treated as failure; any other result is cast to a list of
				// NewsModel.
				Object object = newsModelAction.getData();
				if (object != null) {
					ArrayList<NewsModel> alNews = (ArrayList<NewsModel>) object;
					if (alNews != null && alNews.size() > 0) {
						// On a refresh the old rows are cleared only when new rows arrived, so an
						// empty refresh keeps the earlier list; other loads append.
						if(isRefresh){
							baoLiaoAdapter.listData.clear();
						}
						baoLiaoAdapter.listData.addAll(alNews);
					}
					baoLiaoAdapter.notifyDataSetChanged();
					// Any non-null result hides the default layout, even an empty list.
					showDefaultBaoliao(false, false);
					showLoadMore(newsModelAction.hasNextPage(alNews.size()));
					stopRefresh();
				} else {
					stopRefresh();
					showLoadMore(false);
					// Failure shows the empty view only on a refresh and only as isEmpty reports.
					if(isRefresh&&isEmpty(baoLiaoAdapter)){
						showDefaultBaoliao(true, false);
					}
				}
			}
		});
		initBaoliaoData();
	}

	/**
	 * 默认的显示效果
	 * 
	 * @param isShow 是否显示默认布局
	 * @param isShowLogin 是否显示登陆提示
	 */
	private void showDefaultBaoliao(boolean isShow, boolean isShowLogin) {

		// With isShow false only the outer layout is hidden. With isShow true the login prompt
		// wins over the empty text; otherwise the empty text shows only when the adapter is null
		// or holds no rows.
		if (isShow) {
			rayDefaultBaoliao.setVisibility(View.VISIBLE);
			if (isShowLogin) {
				rayLoginBaoliao.setVisibility(View.VISIBLE);
				tvNodataBaoliao.setVisibility(View.GONE);
			} else {
				rayLoginBaoliao.setVisibility(View.GONE);
				if (baoLiaoAdapter != null && baoLiaoAdapter.listData.size() > 0) {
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
		// The request is built from the same fields on every load; only the isRefresh flag passed
		// to execute differs between a refresh and a next page.
		HashMap<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("action", action);
		requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
		requestParams.put("mid", mid);
		requestParams.put("moduleType", moduleType);
		newsModelAction.setRequestParams(requestParams);
		newsModelAction.execute(isRefresh);
		// The request has already been sent, so the network alert only adds a message and does not
		// stop the load.
		if(!UIApplication.application.isHasNetWork()){
			alertView.show(R.drawable.network_error, R.string.network_error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position is one higher than the adapter index, so position 1 opens item 0; any
		// exception, such as a bad position or cast, ends the click with nothing opened.
		try{
			NewsModel newsModel = (NewsModel) baoLiaoAdapter
					.getItem(position - 1);
			Reflection.callSkipToDetail(
					"net.dravator.main.common.TemplateLogic", "skipToDetail",view.getContext(),newsModel );
	
		}catch(Exception e){}
	}

	@Override
	public void onClick(View ibtnView) {
		// Upload is gated in order: no user model gives a toast and the login screen, no stored
		// phone number opens the account update screen, and only then does the upload screen open
		// with this fragment's mid.
		if (ibtnView.getId()== R.id.btnLogin) {
			LoginActivity.launcher(getActivity());
		} else if (ibtnView.getId() == R.id.ibtnUpload) {
			// 用户是否登陆
			if (UIApplication.application.getUserModel() == null) {
				ToastView.showToast("请先登录!");
				LoginActivity.launcher(getActivity());
				// 用户是否认证
			} else if (TextUtils.isEmpty(SharedPreferencesDao.getUserPhone(getActivity()))) {
				UpdateAccountActivity.launcher(getActivity(),
						UpdateAccountActivity.class, null);
			} else {
				Bundle eBundle = new Bundle();
				eBundle.putString("title", "报料上传");
				eBundle.putBoolean("isExposure", true);
				eBundle.putString("mid", mid);
				// Started for a result so that coming back here reloads the list through
				// onActivityResult.
				ShootUploadActivity.launcherActivityForResult(getActivity(),
						ShootUploadActivity.class, eBundle, REQUEST_CODE_BAOLIAO);
			}
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(),getClass().getName());
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both tests match 1, the value of REQUEST_CODE_BAOLIAO; resultCode is not checked, so a
		// cancelled upload also reloads, and any other request code is ignored.
		if (requestCode == 1 || requestCode == REQUEST_CODE_BAOLIAO) {
			initBaoliaoData();
			return;
		}
	}
}
