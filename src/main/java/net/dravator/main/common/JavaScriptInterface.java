package net.dravator.main.common;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import net.dravator.main.activity.LoginActivity;
import net.dravator.main.fragment.WapFragment;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.ShareUtil;

/**
 * 网页调用的本地方法 (registered as "jsInterface"): the page asks for the signed-in user, sends the
 * reader to sign in, and shares itself. Pages call in on a background thread, so screen work is
 * posted to the UI thread.
 */
public class JavaScriptInterface {

	/** A web page's vote waits for a sign-in; the page is told the user when it shows again. */
	public interface VoteListener {
		/**
		 * Runs each time the WapFragment's page shows again.
		 */
		void userVote();
	}

	private final Activity activity;
	private WapFragment wapFragment;
	private WebView webView;

	/** For an article page shown by a detail screen. */
	public JavaScriptInterface(Activity activity) {
		this.activity = activity;
	}

	/** For a web page shown by a WapFragment, which can call back into the page. */
	public JavaScriptInterface(Activity activity, WapFragment wapFragment, WebView webView) {
		this.activity = activity;
		this.wapFragment = wapFragment;
		this.webView = webView;
	}

	/** @return the signed-in user's id, or "" for a guest */
	@JavascriptInterface
	public String getUserId() {
		// Called on the bridge thread, not the UI thread; this only reads the user.
		UserModel user = UIApplication.getInstance().getUserModel();
		return user == null ? "" : String.valueOf(user.getUserId());
	}

	/**
	 * Opens the sign-in screen for a guest. On a web page the page's userVote(userId) script runs
	 * when the page shows again after a sign-in.
	 */
	@JavascriptInterface
	public void login() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checked again on the UI thread, because the user may have signed in after the
				// page called. A signed-in user gets no toast and no sign-in screen.
				if (UIApplication.getInstance().getUserModel() != null) {
					return;
				}
				if (wapFragment != null && webView != null) {
					// Replaces any earlier listener, so repeated taps leave only one pending
					// callback.
					wapFragment.setVoteListener(new VoteListener() {
						@Override
						public void userVote() {
							String userId = getUserId();
							// While still a guest (sign-in cancelled), the listener stays for the
							// next time the page shows.
							if (!TextUtils.isEmpty(userId)) {
								// Cleared before calling the page, so the vote is sent only once.
								wapFragment.setVoteListener(null);
								webView.loadUrl("javascript:userVote('" + userId + "')");
							}
						}
					});
				}
				ToastView.showToast("请先登录！");
				BaseActivity.launcher(activity, LoginActivity.class, null);
			}
		});
	}

	/** Shares the page through the share panel. */
	@JavascriptInterface
	public void share(final String title, final String url) {
		// Runs on the UI thread because the share panel is a screen.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NewsDetailModel model = new NewsDetailModel();
				model.setTitle(title);
				model.setShortUrl(url);
				ShareUtil.getStance(activity).shareNews(model, "");
			}
		});
	}
}
