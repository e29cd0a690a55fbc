/*
 * Shows a web page inside a fragment, with a loading and retry overlay and back, forward and
 * refresh buttons. The URL, its unparameterized original and a bottom-bar flag travel in the
 * arguments bundle, so they survive recreation: onCreateView restores them, initWidget wires the
 * views and web callbacks, and onActivityCreated starts the first load. Failures from a missing
 * network, the view's progress listener or the web client all end in webViewLoadError, and tapping
 * its overlay calls loadUrl again. Links clicked inside the page are routed by host and scheme,
 * and pages can reach a JavaScript bridge named jsInterface.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dravator.d1040.R;
import net.dravator.main.application.UIMainApplication;
import net.dravator.main.common.JavaScriptInterface;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.update.DownLoadApk;
import net.dravator.temp.view.BaseLocalWebView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 显示web页面的Fragment
 */
public class WapFragment extends BaseFragment implements
		android.view.View.OnClickListener {
	private String linkUrl;
	/**
	 * Stays empty unless common params were requested, and reload rebuilds linkUrl from it.
	 */
	private String initUrl = ""; // 用来记录原始url，方便重新加载
	private BaseLocalWebView localWebView;
	private ImageButton ibtnBack;
	private ImageButton ibtnGo;
	private ImageButton ibtnRefresh;
	private RelativeLayout rayBottom;
	private FrameLayout frameLoadLayout;
	private LinearLayout llLoadingLayout;
	private TextView tvClickLoad;
	private UIAlertView alertView;
	private boolean isFirstLoad = true;
	private boolean isHideBottom;
	
	// 页面恢复时用于更新投票状态
	private JavaScriptInterface.VoteListener voteListener;
	
	/**
	 * The framework uses this to recreate the fragment, so the state then comes only from the
	 * arguments bundle.
	 */
	public WapFragment() {
		super();
	}

	// hasComParam为1时给url加上公共参数
	public WapFragment(String url, boolean isHide, int hasComParam) {
		// With hasComParam 1, initUrl keeps the raw url and linkUrl gets the params appended by
		// HttpPostHeader. Any other value leaves initUrl empty and uses url unchanged.
		if (hasComParam == 1) {
			this.initUrl = url;
			this.linkUrl = HttpPostHeader.getInstance().getUrlWithParams(url);
		} else {
			this.linkUrl = url;
		}
		isHideBottom = isHide;
		// Putting the values in the arguments lets onCreateView restore them after the system
		// rebuilds the fragment through the empty constructor.
		Bundle bundle = new Bundle();
		bundle.putString("linkUrl", linkUrl);
		bundle.putString("initUrl", initUrl);
		bundle.putBoolean("isHideBottom", isHideBottom);
		setArguments(bundle);
	}
	
	/**
	 * The listener is only used in onResume, so it takes effect from the next resume onward.
	 */
	public void setVoteListener(JavaScriptInterface.VoteListener voteListener){
		this.voteListener = voteListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The arguments overwrite the fields, so both constructors end up with the same values
		// from here on.
		if (getArguments() != null) {
			linkUrl = getArguments().getString("linkUrl");
			initUrl = getArguments().getString("initUrl");
			isHideBottom = getArguments().getBoolean("isHideBottom");
		}
		Log.e("wapFramgent", "onCreateView");
		View view = inflater.inflate(R.layout.wap_detail_fragment, null);
		initWidget(view);
		return view;
	}

	public void initWidget(View mainView) {
		alertView = (UIAlertView) mainView.findViewById(R.id.alertView);
		localWebView = (BaseLocalWebView) mainView
				.findViewById(R.id.localWebView);
		// The view stays hidden until cancelProgress or loadingWeb makes it visible.
		localWebView.setVisibility(View.GONE);
		ibtnBack = (ImageButton) mainView.findViewById(R.id.ibtnBack);
		ibtnBack.setOnClickListener(this);

		ibtnGo = (ImageButton) mainView.findViewById(R.id.ibtnGo);
		ibtnGo.setOnClickListener(this);

		ibtnRefresh = (ImageButton) mainView.findViewById(R.id.ibtnRefresh);
		ibtnRefresh.setOnClickListener(this);
		rayBottom = (RelativeLayout) mainView
				.findViewById(R.id.rlBottomLayout);
		frameLoadLayout = (FrameLayout) mainView
				.findViewById(R.id.frameLoadLayout);
		tvClickLoad = (TextView) mainView.findViewById(R.id.tvClickLoad);
		llLoadingLayout = (LinearLayout) mainView
				.findViewById(R.id.llLoadingLayout);
		localWebView
				.setWebViewLoadProgressLisenter(new BaseLocalWebView.WebViewLoadProgressLisenter() {
					@Override
					public void loadState(boolean state) {
						// A true state means failure and shows the retry overlay. False reloads
						// linkUrl, posted to the view's queue so it runs after this callback
						// returns.
						if (state) {
							webViewLoadError();
						} else {
							localWebView.post(new Runnable() {
								@Override
								public void run() {
									localWebView.loadUrl(linkUrl);
								}
							});
						}
					}

					@Override
					public void cancelProgress() {
						frameLoadLayout.setVisibility(View.GONE);
						localWebView.setVisibility(View.VISIBLE);
					}
				});
		localWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every path returns true, so the WebView never navigates by itself: each case
				// either loads explicitly, hands the link off, or drops it.
				if (!TextUtils.isEmpty(url)) {
					// 站外地址交给系统浏览器，不在带 jsInterface 的页面里打开
					if (isURL(url) && !TextUtils.equals(Uri.parse(url).getHost(),
							Uri.parse(linkUrl).getHost())) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} else if (url.endsWith("apk")) {
						DownLoadApk.downloadApk(url, getActivity());
						return true;
					} else if (url.startsWith("tel:")) {
						return true;
					} else if (url.startsWith("intent://")) {
						return true;
					} else if(isURL(url)){
						view.loadUrl(url);
					}
					
				}
				return true;
			}
			
			@Override
            public void onReceivedSslError(WebView view,
                    SslErrorHandler handler, SslError error) {
               // Cancelling the handler stops the load on any certificate error instead of
               // proceeding.
               handler.cancel();
               Log.v("DEG",error.toString());
            }
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// The broken page is stopped and cleared before the retry overlay is shown.
				view.stopLoading();
				view.clearView();
				webViewLoadError();
			}
		});

		JavaScriptInterface js = new JavaScriptInterface(getActivity(), this,
				localWebView);
		localWebView.addJavascriptInterface(js, "jsInterface");
	}
	
	// 判断是否为http、https、ftp、rtsp或mms地址
	public static boolean isURL(String url){
        url = url.toLowerCase();
        return url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("ftp://") || url.startsWith("rtsp://")
                || url.startsWith("mms://");
  } 


	// 加载一个Url
	public void loadUrl() {
		// With no network, the alert and the retry overlay appear, and a later overlay tap repeats
		// this same check.
		if (UIApplication.application.isHasNetWork()) {
			loadingWeb();
			localWebView.loadUrl(linkUrl);
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
			webViewLoadError();
		}
	}

	// 页面加载错误
	public void webViewLoadError() {
		frameLoadLayout.setVisibility(View.VISIBLE);
		localWebView.setVisibility(View.GONE);
		llLoadingLayout.setVisibility(View.GONE);
		tvClickLoad.setVisibility(View.VISIBLE);
		// The click listener is replaced on each failure, and every tap retries through loadUrl.
		frameLoadLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadUrl();
			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		localWebView.getSettings().setJavaScriptEnabled(false);
	}

	// 正在页面加载
	public void loadingWeb() {
		frameLoadLayout.setVisibility(View.VISIBLE);
		// The web view is visible beneath the overlay, with the spinner shown and the retry text
		// hidden.
		localWebView.setVisibility(View.VISIBLE);
		llLoadingLayout.setVisibility(View.VISIBLE);
		tvClickLoad.setVisibility(View.GONE);
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// This is done here rather than in the constructor because the views exist only after
		// onCreateView.
		if (isHideBottom) {
			rayBottom.setVisibility(View.GONE);
		}
		// The first load starts here, once the views exist and the bottom bar has been set.
		loadUrl();
	}

	@Override
	public void onClick(View v) {
		// Back, forward and refresh are delegated to BaseLocalWebView.
		if (v.getId() == R.id.ibtnBack) {
			localWebView.beforePage();
		} else if (v.getId() == R.id.ibtnGo) {
			localWebView.nextPage();
		} else if (v.getId() == R.id.ibtnRefresh) {
			localWebView.refresh();

		}

	}
	@Override
	public void onResume() {
		super.onResume();
		//更新投票状态
		if(voteListener!=null){
			voteListener.userVote();
		}
		// This pairs with onPageEnd in onPause, using the class name as the page key.
		AnalyticsAgent.onPageStart(getActivity(), this.getClass().getName());
	}
	public void reload(){
		// Only when a user model exists is linkUrl rebuilt from initUrl with fresh common params
		// and reloaded. Otherwise nothing happens.
		if(UIMainApplication.getInstance().getUserModel()!=null){
			// 重新加上公共参数
			linkUrl = HttpPostHeader.getInstance().getUrlWithParams(initUrl);
			localWebView.loadUrl(linkUrl);
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), this.getClass().getName());
	}

	@Override
	public void onDestroyView() {
		Log.e("wapFragment", " ondestoryView:"+this.getClass().getName());
		super.onDestroyView();
	}
	
}
