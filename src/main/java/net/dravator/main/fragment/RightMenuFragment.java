/*
 * Builds the side menu panel and turns taps on its rows into launches of other activities.
 * onCreateView inflates the panel, sets a skin background and registers the fragment as the click
 * listener for every row and the head button. onActivityCreated rebuilds the logged-in user from
 * saved preferences into the shared application model and reports it to analytics. onResume then
 * reads that model to show either the user name or the login prompt, and changeRightMenu repaints
 * the background when the skin changes.
 */
package net.dravator.main.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import net.dravator.d1040.R;
import net.dravator.main.activity.InviteCodeActivity;
import net.dravator.main.activity.NewsSearchActivity;
import net.dravator.main.activity.SettingActivity;
import net.dravator.main.activity.WapDetailActivity;
import net.dravator.main.common.HttpParams;
import net.dravator.temp.activity.CollectionNewsActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.PackageUtil;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.help.LoginHelper;
import net.dravator.temp.help.Utils;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class RightMenuFragment extends Fragment implements View.OnClickListener {
	/**
	 * Root of the inflated panel; changeRightMenu checks it for null, so a skin change before
	 * onCreateView has run does nothing.
	 */
	private View view;
	private TextView tvAppVer;
	private TextView tvUserLogin;
	private RelativeLayout llSettingLayout;
	private RelativeLayout llWeatherLayout;
	private RelativeLayout llWeiboLayout;
	private RelativeLayout llWeiXinLayout;
	private RelativeLayout llCollectionLayout;
	private RelativeLayout llSearchLayout;
	private RelativeLayout llInViteCode;
	private ImageButton ibtnUserHead;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's XML layout params are not resolved against
		// the container.
		view = inflater.inflate(R.layout.right_menu_layout, null);
		// loadImageSync blocks the calling thread, here the main thread, until the image for the
		// current skinIndex is loaded; a null result keeps the layout's own background.
		Bitmap bitmap = ImageLoader.getInstance().loadImageSync(
				Utils.getResLeftMenu(UIApplication.skinIndex));
		if (bitmap != null)
			view.setBackgroundDrawable(new BitmapDrawable(bitmap));
		tvAppVer = (TextView) view.findViewById(R.id.tvAppVer);
		tvUserLogin = (TextView) view.findViewById(R.id.tvUserLogin);
		// Placeholder text until setUserName runs in onResume and replaces it with the stored user
		// name when one exists.
		tvUserLogin.setText(R.string.user_login);
		llSettingLayout = (RelativeLayout) view
				.findViewById(R.id.llSettingLayout);
		llSettingLayout.setOnClickListener(this);
		llWeatherLayout = (RelativeLayout) view
				.findViewById(R.id.llWeatherLayout);
		llWeatherLayout.setOnClickListener(this);
		llWeiXinLayout = (RelativeLayout) view.findViewById(R.id.llWeiXinLayout);
		llWeiXinLayout.setOnClickListener(this);
		llWeiboLayout = (RelativeLayout) view.findViewById(R.id.llWeiboLayout);
		llWeiboLayout.setOnClickListener(this);
		llCollectionLayout = (RelativeLayout) view
				.findViewById(R.id.llCollectionLayout);
		llCollectionLayout.setOnClickListener(this);
		ibtnUserHead = (ImageButton) view.findViewById(R.id.ibtnUserHead);
		ibtnUserHead.setOnClickListener(this);
		llSearchLayout = (RelativeLayout) view
				.findViewById(R.id.llSearchLayout);
		llSearchLayout.setOnClickListener(this);
		llInViteCode = (RelativeLayout) view
				.findViewById(R.id.llInViteCode);
		llInViteCode.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The version label is filled here rather than in onCreateView, so it is set once the host
		// activity exists.
		tvAppVer.setText("V "
				+ PackageUtil.getPackageInfo().versionName);
		String account = SharedPreferencesDao.getUserName(getActivity());
		// An empty or missing saved name means no login was stored, so the application model and
		// the analytics identity are left untouched.
		if (!TextUtils.isEmpty(account)) {
			UserModel userEntity = new UserModel();
			userEntity.setUserName(account);
			userEntity.setUserId(SharedPreferencesDao
					.getUserId(getActivity()));
			userEntity.setEmail(SharedPreferencesDao
					.getUserEmail(getActivity()));
			userEntity.setLevel(SharedPreferencesDao
					.getUserLevel(getActivity()));
			userEntity.setImgUrl(SharedPreferencesDao
					.getUserHead(getActivity()));
			// setUserName reads this model in onResume, which runs after onActivityCreated, so a
			// restored login is shown on first display.
			UIApplication.application.setUserModel(userEntity);
			// The user id is joined with an empty string to turn whatever type getUserId returns
			// into text.
			AnalyticsAgent.setUserId(getActivity(),
					SharedPreferencesDao.getUserId(getActivity()) + "");
			AnalyticsAgent.setUserName(getActivity(), account);
		}

	}

	/**
	 * 设置登录用户信息
	 */
	public void setUserName() {
		// A null model means no user is logged in, so the login prompt and the clickable head
		// drawable are shown.
		UserModel userEntity = UIApplication.application.getUserModel();
		if (userEntity != null) {
			tvUserLogin.setText(userEntity.getUserName());
			ibtnUserHead
					.setBackgroundResource(R.drawable.login_success);
		} else {
			tvUserLogin.setText(R.string.user_login);
			ibtnUserHead
					.setBackgroundResource(R.xml.user_head_click);
		}
	}

	@Override
	public void onClick(View v) {
		// Each row is told apart by its view id; an id that matches no branch does nothing.
		if (v.getId() == R.id.llCollectionLayout) {
			CollectionNewsActivity.launcher(getActivity(),
					CollectionNewsActivity.class, null);
		} else if (v.getId() == R.id.llSettingLayout) {
			SettingActivity.launcher(getActivity(),
					SettingActivity.class, null);
		} else if (v.getId() == R.id.ibtnUserHead) {
			LoginHelper.login(getActivity(), true, false);
		} else if (v.getId() == R.id.llWeatherLayout) { // 天气layout
			Bundle exBundle = new Bundle();
			exBundle.putString("title", "天气");
			// Default weather address, built from config entry 2; unlike the override below, it is
			// not passed through getUrlWithParams.
			String weatherUrl = "http://app.newsportal.example/content/weather/default.aspx?code="
					+ HttpParams.appConfing[2];
			// An address from the init info, when present and non-empty, replaces the default and
			// gets the request header parameters appended.
			if (UIApplication.getInstance().getInitInfo()!=null&&!TextUtils.isEmpty(UIApplication.getInstance().getInitInfo().getUrlWeather())) {
				weatherUrl = UIApplication.getInstance().getInitInfo().getUrlWeather();
				weatherUrl  = HttpPostHeader.getInstance().getUrlWithParams(weatherUrl);
			}
			exBundle.putString("linkUrl", weatherUrl);
			// isHide is true for the weather row and false for the other two rows that open
			// WapDetailActivity; what it hides is decided there.
			exBundle.putBoolean("isHide", true);
			WapDetailActivity.launcher(getActivity(),
					WapDetailActivity.class, exBundle);
		} else if (v.getId() == R.id.llWeiboLayout) { // 新浪微博layout
			Bundle exBundle = new Bundle();
			exBundle.putString("title", "新浪微博");
			// The link comes straight from config entry 8, with no fallback.
			exBundle.putString("linkUrl", HttpParams.appConfing[8]);
			exBundle.putBoolean("isHide", false);
			WapDetailActivity.launcher(getActivity(),
					WapDetailActivity.class, exBundle);
		} else if (v.getId() == R.id.llSearchLayout) {
			NewsSearchActivity.launcher(getActivity(),
					NewsSearchActivity.class, null);
		} else if (v.getId() == R.id.llWeiXinLayout) { // 微信layout
			Bundle exBundle = new Bundle();
			exBundle.putString("title", "微信");
			String weiXinUrl="http://regionapi.newsportal.example:82/wap/weixin/wx_service.html";
		
			// Same override rule as weather: a non-empty address from the init info wins, but here
			// no extra parameters are appended.
			InitEntity init = UIApplication.getInstance().getInitInfo();
			if (init != null
					&& !TextUtils.isEmpty(init
							.getUrlWeiXin())) {
				weiXinUrl = UIApplication.getInstance().getInitInfo().getUrlWeiXin();
			}
			exBundle.putString("linkUrl", weiXinUrl);
			exBundle.putBoolean("isHide", false);
			WapDetailActivity.launcher(getActivity(),
					WapDetailActivity.class, exBundle);
		}else if(v.getId() == R.id.llInViteCode){
			InviteCodeActivity.launcher(getActivity(), InviteCodeActivity.class, null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshing on each resume picks up a login or logout that happened in another activity.
		setUserName();
		// Paired with onPageEnd in onPause, so each visible period is reported as one page view.
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}

	/**
	 * 改变界面
	 */
	public void changeRightMenu() {
		// Called from outside after a skin change; it repeats the background step of onCreateView.
		if (view != null) {

			Bitmap bitmap = ImageLoader.getInstance().loadImageSync(
					Utils.getResLeftMenu(UIApplication.skinIndex));
			if (bitmap != null)
				view.setBackgroundDrawable(new BitmapDrawable(bitmap));
		}
	}
}
