package net.dravator.temp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 新闻正文/外链网页: a WebView with scripts and file access on, which loads the page HTML built
 * on the device (loadHtml) or a link. It reports through WebViewLoadProgressLisenter when the page
 * has loaded (cancelProgress) or did not load in time (loadState(true)).
 */
public class BaseLocalWebView extends WebView {

	private static final long LOAD_TIMEOUT = 30000;

	private WebViewLoadProgressLisenter loadProgressLisenter;
	private boolean loading = false;

	/**
	 * Fires only if no 100% progress came first. It then stops the load and reports failure
	 * through loadState(true).
	 */
	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			if (loading) {
				loading = false;
				stopLoading();
				if (loadProgressLisenter != null) {
					loadProgressLisenter.loadState(true);
				}
			}
		}
	};

	public BaseLocalWebView(Context context) {
		super(context);
		init();
	}

	public BaseLocalWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// News pages show pictures saved on the device through file:// paths.
		settings.setAllowFileAccess(true);
		settings.setDefaultTextEncodingName("utf-8");
		setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Only the first 100% of a watched load reports, because loading is cleared here.
				if (newProgress >= 100 && loading) {
					loading = false;
					removeCallbacks(timeout);
					if (loadProgressLisenter != null) {
						loadProgressLisenter.cancelProgress();
					}
				}
			}
		});
	}

	/** Whether pages may come from the cache: true uses it first, false always asks the net. */
	public void loadCache(boolean useCache) {
		// LOAD_CACHE_ELSE_NETWORK uses even stale cached pages first.
		getSettings().setCacheMode(useCache ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_NO_CACHE);
	}

	/** Shows HTML built on the device; relative and file:// links resolve against local files. */
	public void loadHtml(String html) {
		startWatch();
		// A null html shows an empty page.
		loadDataWithBaseURL("file:///android_asset/", html == null ? "" : html, "text/html", "utf-8", null);
	}

	@Override
	public void loadUrl(String url) {
		// javascript: calls into the shown page are no page load.
		if (url != null && !url.startsWith("javascript:")) {
			startWatch();
		}
		super.loadUrl(url);
	}

	@Override
	public void reload() {
		startWatch();
		super.reload();
	}

	private void startWatch() {
		loading = true;
		// Each new load drops the old timer, so it gets the full 30 s.
		removeCallbacks(timeout);
		postDelayed(timeout, LOAD_TIMEOUT);
	}

	/** 后退 */
	public void beforePage() {
		if (canGoBack()) {
			goBack();
		}
	}

	/** 前进 */
	public void nextPage() {
		if (canGoForward()) {
			goForward();
		}
	}

	/** 刷新 */
	public void refresh() {
		// This goes through the reload override, so the timeout watch starts.
		reload();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Keeps a pending timeout from firing once the view is off screen.
		removeCallbacks(timeout);
		super.onDetachedFromWindow();
	}

	public void setWebViewLoadProgressLisenter(WebViewLoadProgressLisenter loadProgressLisenter) {
		this.loadProgressLisenter = loadProgressLisenter;
	}

	public interface WebViewLoadProgressLisenter {
		/** @param state true when the page did not load */
		void loadState(boolean state);

		/** The page has loaded: hide the loading layer. */
		void cancelProgress();
	}
}
