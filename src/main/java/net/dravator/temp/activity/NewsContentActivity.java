/*
 * Shows one news article in a web view: the id, title and action from the launching intent drive a
 * detail request whose HTML is loaded into the page, while a loading or error panel covers it.
 * Links tapped in the page are routed by host and suffix. A failed load turns the panel into a tap
 * target that repeats the request. The share button passes the loaded article to the share helper,
 * so it does nothing until a detail has arrived. Analytics page start and end are reported in
 * onResume and onPause.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.NewsDetailAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.NewsDetailModelList;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.ShareUtil;
import net.dravator.temp.update.DownLoadApk;
import net.dravator.temp.view.BaseLocalWebView;
import net.dravator.temp.view.UIAlertView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 新闻内容
 */
public class NewsContentActivity extends BaseActivity implements View.OnClickListener{
	private BaseLocalWebView localWebView;
	private TextView tvTitle;
	private FrameLayout frameLoadLayout;
	private LinearLayout llLoadingLayout;
	private TextView tvClickLoad;
	private UIAlertView alertView;
	private String newsId="";
	private String title="";
	private NewsDetailAction newsDetailAction = null;
	private RequestAction shareAction;
	private NewsDetailModel newsDetailEntity = null;
	private String action;
	private boolean isLoading = false;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before the base onCreate and initView, which come before initWidget
		// because initWidget uses the inherited btnRight. initGestureEvent must come last because
		// localWebView is only assigned inside initWidget.
		setContentView(R.layout.news_content_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		initWidget();
		initGestureEvent(localWebView, this);
	}

	/**
	 * Only the id extra is set, so title and action are missing and the share button stays
	 * visible. The context must be an Activity, or the cast for the slide animation throws
	 * ClassCastException.
	 */
	public static void pushInLauncher(Context context,String id){
		Intent intent = new Intent(context, NewsContentActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
		((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_out);
	}

	public void initWidget() {
		Bundle b=getIntent().getExtras();
		// Without extras all three fields become empty strings; with extras, a missing key yields
		// null.
		this.newsId=b==null?"":b.getString("id");
		this.title=b==null?"":b.getString("title");
		this.action=b==null?"":b.getString("action");
		//====标题栏====
		showAllButton(title, R.xml.detail_back_click, R.xml.share_blue_click);
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.color.white);
		btnRight.setOnClickListener(this);
		//====此类数据不显示分享按钮
		if("news/GetNewsZgwsDetail".equals(action)){
			btnRight.setVisibility(View.GONE);
		}
		localWebView = (BaseLocalWebView) findViewById(R.id.localWebView);
		// Kept hidden until the listener's cancelProgress swaps it in for the load panel.
		localWebView.setVisibility(View.GONE);
		frameLoadLayout = (FrameLayout) findViewById(R.id.frameLoadLayout);
		tvClickLoad = (TextView) findViewById(R.id.tvClickLoad);
		llLoadingLayout = (LinearLayout) findViewById(R.id.llLoadingLayout);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		localWebView.setWebViewLoadProgressLisenter(new BaseLocalWebView.WebViewLoadProgressLisenter() {
			@Override
			public void loadState(boolean state) {
				webViewLoadError();
			}
			@Override
			public void cancelProgress() {
				frameLoadLayout.setVisibility(View.GONE);
				localWebView.setVisibility(View.VISIBLE);
			}
		});
		//====注册jsInterface
		try {
			// The class is looked up by name and built through its Activity constructor. If the
			// lookup returns null, nothing is registered. Any reflection failure is only printed,
			// so the page still loads.
			Class tarClass = Reflection.getClass("net.dravator.main.common.JavaScriptInterface");
			if(tarClass!=null){
				Class[] paramTypes = {Activity.class};
				Object[] params = {this};
				Constructor con = tarClass.getConstructor(paramTypes);
				Object javaInterface =con.newInstance(params);
				localWebView.addJavascriptInterface(javaInterface,"jsInterface");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		localWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(!TextUtils.isEmpty(url)){
					//====站外网页和apk交给系统浏览器====
					if((url.startsWith("http://") || url.startsWith("https://")) && !TextUtils.equals(
							Uri.parse(url).getHost(), Uri.parse(TempHttpParams.appConfing[0]).getHost())){
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					//====判断是否是apk下载====
					}else if(url.endsWith("apk")){
						DownLoadApk.downloadApk(url, NewsContentActivity.this);
					}else {
						//====过滤电话====
						if(!url.startsWith("tel:")){
							loadingWeb();
							localWebView.loadUrl(url);
						}
					}
				}
				return true;
			}
		});

		newsDetailAction = new NewsDetailAction(this);
		newsDetailAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				loadingWeb();
			}

			@Override
			public void onPostExecute() {
				// Cleared on success and failure alike, so the error panel's tap can retry.
				isLoading = false;
				Object object = newsDetailAction.getData();
				// A refusal (an unknown id) carries no article: shown as a failed load.
				if(object!=null && ((NewsDetailModelList)object).getData()!=null){
					NewsDetailModelList newsDetailModelList = (NewsDetailModelList)object;
					newsDetailEntity = newsDetailModelList.getData();
					localWebView.loadHtml(newsDetailEntity.getNews_detail());
					alertView.show(R.drawable.request_success, newsDetailModelList.getMsg());
				}else{
					webViewLoadError();
				}
			}
		});
		// onPreExecute shows the loading panel, and onPostExecute either loads the HTML or shows
		// the error panel.
		newsDetailAction.loadNewsDetail(newsId,localWebView,action);
		//====分享功能====
		shareAction = new RequestAction(this);
		// Share results are only reported as a toast of the status message; a null result shows
		// nothing.
		shareAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = shareAction.getData();
				if(object!=null){
					StatusModel statusModel = (StatusModel)object;
					ToastView.showToast(statusModel.getMsg());
				}
			}
		});
	}
	public void webViewLoadError(){
		// Hides the page and spinner behind the error alert and makes the whole panel a retry
		// target. isLoading keeps repeated taps from starting overlapping requests until
		// onPostExecute clears it.
		frameLoadLayout.setVisibility(View.VISIBLE);
		localWebView.setVisibility(View.GONE);
		llLoadingLayout.setVisibility(View.GONE);
		alertView.show(R.drawable.network_error, R.string.network_error);
		tvClickLoad.setVisibility(View.VISIBLE);
		frameLoadLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(!isLoading){
					isLoading = true;
					newsDetailAction.loadNewsDetail(newsId,localWebView,action);
				}
			}
		});
	}
	public void loadingWeb() {
		// Offline, the error panel is shown instead of the spinner. Online, the web view is made
		// visible under the spinner panel.
		if(UIApplication.getInstance().isNetworkConnected()){
			frameLoadLayout.setVisibility(View.VISIBLE);
			localWebView.setVisibility(View.VISIBLE);
			llLoadingLayout.setVisibility(View.VISIBLE);
			tvClickLoad.setVisibility(View.GONE);
		}else{
			webViewLoadError();
		}
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btnBack){
			finishactivity(this);
		}else if(v.getId() == R.id.btnRight){
			//====分享====
			if(newsDetailEntity!=null){
				ShareUtil.getStance(this).shareDetailNews(newsDetailEntity, newsDetailEntity.getId()+"");
			}
		}
	}


	public boolean onKeyBack(int keyCode, KeyEvent event) {
		return super.onKeyBack(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end are paired across onResume and onPause under the class name, so each
		// visible period counts as one page view.
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
