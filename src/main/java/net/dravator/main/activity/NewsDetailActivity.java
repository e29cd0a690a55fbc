/*
 * Shows one news article as HTML in a local web view, framed by a bar of actions: comment,
 * collect, font size, share and like. initWidget reads the launch extras, binds the views, gives
 * each request action its callbacks and then starts the detail request. The detail callback stores
 * newsDetailModel, loads its HTML and fills the counts; the collect, share and like handlers do
 * nothing until that model is set. loadingWeb and webViewLoadError switch between the loading
 * panel, the retry panel and the page, and share the isLoading flag with the retry tap.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dravator.d0143.wxapi.WXData;
import net.dravator.d1040.R;
import net.dravator.main.common.JavaScriptInterface;
import net.dravator.main.view.VoicePlayView;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.CollectionNewsAction;
import net.dravator.temp.action.CommentAction;
import net.dravator.temp.action.NewsDetailAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.activity.CommentActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.NewsDetailModelList;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.NewsTemplateManager;
import net.dravator.temp.common.SimpleDate;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.help.NewsDetailFontUtil;
import net.dravator.temp.help.ShareUtil;
import net.dravator.temp.update.DownLoadApk;
import net.dravator.temp.view.BaseLocalWebView;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UICommentInputView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 新闻展示页面
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlCommentBarLayout;
	private BaseLocalWebView localWebView;

	/** 回退按钮 */
	private ImageButton btnBack;
	/** 右按钮 */
	private Button btnRight;
	/** 正在加载Layout */
	private LinearLayout llLoadingLayout;
	/** 加载框Layout */
	private FrameLayout frameLoadLayout;

	// title
	private TextView tvTitle;

	// 听新闻
	private VoicePlayView voicePlayView;
	// 评论
	private ImageButton ibtnInput;

	// 收藏
	private ImageButton ibtnCollection;

	// 大小
	private ImageButton ibtnFont;

	// 分享
	private ImageButton ibtnShare;

	// 点赞
	private ImageButton ibtnUp;
	/** 提示 */
	private UIAlertView alertView;
	/** 加载提示 */
	private TextView tvClickLoad;
	private UICommentInputView uiCommentView;
	private NewsDetailAction newsDetailAction = null;
	private CollectionNewsAction collectionNewsAction;
	/**
	 * Whether this article is in the collection; set only by collectionNewsAction results and read
	 * by the collection button to choose between save and delete.
	 */
	private boolean hasCollection = false;

	/** 点赞 */
	private TextView tvUpNum;

	// 接受参数
	private String title;
	/**
	 * Article id from the extras, sent with the detail request, retries, comments, collection
	 * calls and likes.
	 */
	private String id;
	private String newsType;

	/**
	 * Null until the detail request returns an article.
	 */
	private NewsDetailModel newsDetailModel = null;

	/**
	 * True only when the screen was opened through pushInLauncher; skipToPush reads it.
	 */
	private boolean push = false;
	/**
	 * Request action name handed to loadNewsDetail; newsLauncher sets News/GetNewsDetail, while
	 * pushInLauncher puts no such key, so the field stays null there.
	 */
	private String action;
	private RequestAction shareAction;

	/**
	 * Audio address from the extras; when non-empty, onResume shows the voice player with it.
	 */
	private String videoUrl;
	private RequestAction upAction;
	private CommentAction commentAction;
	private NewsDetailFontUtil newsDetailFontUtil;
	private NewsTemplateManager newsTemplateManager;
	private JavaScriptInterface javaScriptInterface;

	/**
	 * Opens this screen for a pushed item with the push flag set, then plays a slide animation;
	 * the cast means context must be an Activity or a ClassCastException is thrown.
	 */
	public static void pushInLauncher(Context context, String id) {
		Intent localIntent = new Intent(context, NewsDetailActivity.class);
		localIntent.putExtra("id", id);
		localIntent.putExtra("push", true);
		context.startActivity(localIntent);
		((Activity) context).overridePendingTransition(R.anim.push_left_in,
				R.anim.push_out);
	}

	/** Opens news item id here, as a list opens an article. */
	public static void newsLauncher(Context context, String id) {
		Bundle bundle = new Bundle();
		bundle.putString("title", "详情");
		bundle.putString("id", id);
		bundle.putString("action", "News/GetNewsDetail");
		launcher(context, NewsDetailActivity.class, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the views already exist when the base
		// class's creation code runs.
		setContentView(R.layout.news_detail_activity);
		super.onCreate(savedInstanceState);
		initWidget();
	}

	@SuppressWarnings("deprecation")
	public void initWidget() {

		// Each extra falls back to an empty string or false only when the intent carries no extras
		// at all; a bundle that lacks a key yields null for strings and false for push.
		Bundle bundle = this.getIntent().getExtras();
		title = bundle == null ? "" : bundle.getString("title");
		push = bundle == null ? false : bundle.getBoolean("push");
		id = bundle == null ? "" : bundle.getString("id");
		newsType = bundle == null ? "" : bundle.getString("newsType");
		action = bundle == null ? "" : bundle.getString("action");
		videoUrl = bundle == null ? "" : bundle.getString("videoUrl");

		rlCommentBarLayout = (RelativeLayout) findViewById(R.id.rlCommentBarLayout);
		localWebView = (BaseLocalWebView) findViewById(R.id.localWebView);
		localWebView.loadCache(false);
		// The page stays hidden until cancelProgress reveals it or loadingWeb shows it for a new
		// load.
		localWebView.setVisibility(View.GONE);

		btnBack = (ImageButton) this.findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		btnRight = (Button) this.findViewById(R.id.btnRight);
		btnRight.setOnClickListener(this);

		ibtnCollection = (ImageButton) findViewById(R.id.ibtnCollection);
		ibtnCollection.setOnClickListener(this);

		ibtnFont = (ImageButton) findViewById(R.id.ibtnFont);
		ibtnFont.setOnClickListener(this);

		ibtnShare = (ImageButton) findViewById(R.id.ibtnShare);
		ibtnShare.setOnClickListener(this);

		frameLoadLayout = (FrameLayout) findViewById(R.id.frameLoadLayout);
		tvClickLoad = (TextView) findViewById(R.id.tvClickLoad);
		llLoadingLayout = (LinearLayout) findViewById(R.id.llLoadingLayout);

		tvTitle = (TextView) this.findViewById(R.id.tvTitle);
		tvTitle.setText(title);

		ibtnInput = (ImageButton) findViewById(R.id.ibtnInput);
		ibtnInput.setOnClickListener(this);
		ibtnUp = (ImageButton) findViewById(R.id.ibtnUp);
		ibtnUp.setOnClickListener(this);
		tvUpNum = (TextView) findViewById(R.id.tvUpNum);

		voicePlayView = (VoicePlayView) findViewById(R.id.voicePlayView);
		voicePlayView.setVisibility(View.GONE);
		tvUpNum.setVisibility(View.VISIBLE);
		ibtnUp.setVisibility(View.VISIBLE);

		alertView = (UIAlertView) findViewById(R.id.alertView);

		newsTemplateManager = NewsTemplateManager.getInstance(this);

		localWebView
				.setWebViewLoadProgressLisenter(new BaseLocalWebView.WebViewLoadProgressLisenter() {

					@Override
					public void loadState(boolean state) {
						// Any loadState report is answered with the retry panel, whatever its
						// flag.
						webViewLoadError();
					}

					@Override
					public void cancelProgress() {
						frameLoadLayout.setVisibility(View.GONE);
						localWebView.setVisibility(View.VISIBLE);
						// The page opens in the font size the reader chose last.
						int fontSize = SharedPreferencesDao.getFontSize(NewsDetailActivity.this);
						// A stored size of 0 means none was saved, so the template's default size
						// is left alone.
						if (fontSize != 0) {
							newsTemplateManager.settingFontSize(fontSize, localWebView);
						}
					}
				});

		javaScriptInterface = new JavaScriptInterface(this);
		// Registers the bridge under the name jsInterface; link navigation removes it and the
		// detail callback adds it back.
		localWebView.addJavascriptInterface(javaScriptInterface,
				"jsInterface");
		localWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Empty URLs fall through to the return below and are dropped.
				if (!TextUtils.isEmpty(url)) {
					// 站外的apk交给系统浏览器
					if (url.endsWith("apk") && !TextUtils.equals(Uri.parse(url).getHost(),
							Uri.parse(TempHttpParams.appConfing[0]).getHost())) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} else if (url.endsWith("apk")) {
						DownLoadApk.downloadApk(url, NewsDetailActivity.this);
					} else if (!url.startsWith("tel:")) {
						loadingWeb();
						localWebView.removeJavascriptInterface("jsInterface");
						localWebView.loadUrl(url);
					}

				}
				// Returning true keeps every link, including tel: and empty ones, from WebView's
				// default handling.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Stops the failed load and blanks the view before the retry panel replaces it.
				view.stopLoading();
				view.clearView();
				webViewLoadError();
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				handler.cancel();
				Log.v("DEG", error.toString());
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

		});

		// Like request: on success records the like locally and bumps the shown count, on any
		// result shows a message and re-enables the button.
		upAction = new RequestAction(this);
		upAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = upAction.getData();
				if (object != null) {
					StatusModel statusModel = (StatusModel) object;
					if (statusModel.getStatus() == TempHttpParams.STATE_SUCCESS) {
						if (newsDetailModel != null) {
							BeHaviorUtils.customEventStatistics(
									NewsDetailActivity.this, new StringBuilder()
											.append(newsDetailModel.getId())
											.toString(), "011", "点赞");
							SharedPreferencesBase preferencesBase = SharedPreferencesBase
									.getInstance(getApplication());
							// Stores the article id as both key and value; a non-empty value under
							// that key is how onClick and the detail callback recognise an earlier
							// like.
							preferencesBase.saveParams(
									new StringBuilder().append(
											newsDetailModel.getId()).toString(),
									new StringBuilder().append(
											newsDetailModel.getId()).toString());
							// Count shown after liking is the loaded count plus one, e.g. 12
							// becomes 13.
							int sn = newsDetailModel.getUpNum() + 1;
							tvUpNum.setText(new StringBuilder().append(sn)
									.toString());
							ibtnUp.setBackgroundResource(R.drawable.news_up_press);
						}
						alertView
								.show(R.drawable.request_success,
										new StringBuilder().append(
												statusModel.getMsg())
												.toString());
					} else {
						alertView
								.show(R.drawable.network_error,
										new StringBuilder().append(
												statusModel.getMsg())
												.toString());
					}
				} else {
					alertView.show(R.drawable.network_error, "点赞失败");
				}

				// Re-enabled on every outcome, undoing the disable done when the request was sent
				// from onClick.
				ibtnUp.setEnabled(true);
			}
		});

		shareAction = new RequestAction(this);
		shareAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = shareAction.getData();
				if (object != null) {
					StatusModel statusModel = (StatusModel) object;
					ToastView.showToast(statusModel.getMsg());
				}
			}
		});

		newsDetailAction = new NewsDetailAction(this);
		newsDetailAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
				// Shows the loading panel, or the retry panel if there is no network.
				loadingWeb();
			}

			@Override
			public void onPostExecute() {
				// Cleared so a later tap on the retry panel may issue another request.
				isLoading = false;
				Object object = newsDetailAction.getData();
				// A refusal (an unknown id) carries no article: shown as a failed load.
				if (object != null && ((NewsDetailModelList) object).getData() != null) {
					NewsDetailModelList newsDetailModelList = (NewsDetailModelList) object;
					newsDetailModel = newsDetailModelList.getData();
					// Adds the bridge back, since following a link removed it before this reload.
					localWebView.addJavascriptInterface(javaScriptInterface,
							"jsInterface");
					localWebView
							.loadHtml(newsDetailModel.getNews_detail());
					// The comment count replaces the right button's text only when it is non-empty
					// and not "0"; otherwise the button keeps its layout text.
					if (!TextUtils.isEmpty(newsDetailModel.getCommentCount())
							&& !newsDetailModel.getCommentCount().equals("0")) {
						btnRight.setText(newsDetailModel.getCommentCount());
					}

					// The displayed like count is capped: 1500 shows as 999+, while 999 shows as
					// 999.
					if (newsDetailModel.getUpNum() > 999) {
						tvUpNum.setText("999+");
					} else {
						tvUpNum.setText(new StringBuilder()
								.append(newsDetailModel.getUpNum()).toString());
					}
					alertView
							.show(R.drawable.request_success,
									new StringBuilder().append(
											newsDetailModelList.getMsg())
											.toString());
					// Asks whether this article is already collected; the collection callback then
					// sets hasCollection and the icon.
					collectionNewsAction.findById(id,
							newsDetailModel.getModilarTitle());
					SharedPreferencesBase preferencesBase = SharedPreferencesBase
							.getInstance(getApplication());
					// A non-empty stored value under the article id means this device liked it
					// before, so the pressed icon is restored.
					String spupString = preferencesBase.getStrParams(
							new StringBuilder().append(
									newsDetailModel.getId()).toString(), "");
					if (!TextUtils.isEmpty(spupString)) {
						ibtnUp.setBackgroundResource(R.drawable.news_up_press);
					}
				} else {
					webViewLoadError();
				}
			}
		});

		uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
		uiCommentView.setLoginActivity(LoginActivity.class);
		// While the input box is open the header buttons are made unclickable; a submit shows
		// sending progress and posts the text with the article id.
		uiCommentView
				.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {

					@Override
					public void showState(boolean isVisiable) {
						if (isVisiable) {
							disableView();
						} else {
							enableView();
						}
					}

					@Override
					public void submit(String text) {
						alertView.showProgress(R.string.status_sending);
						commentAction.submitComment(text, id);
					}
				});

		// Starts the detail request; the listener above is already attached, so both its callbacks
		// fire for this request.
		newsDetailAction.loadNewsDetail(id, localWebView, action);

		// A swipe with isLeft false closes the screen directly, without skipToPush's start-page
		// check; isLeft true opens the comment list exactly as tapping btnRight does.
		pageGestureEvent.setGestureTouchView(localWebView,
				new PageGestureEvent.GestureOrientationListener() {
					@Override
					public void orientation(boolean isLeft) {
						if (!isLeft) {
							NewsDetailActivity.finishactivity(NewsDetailActivity.this);
						} else {
							btnRight.performClick();
						}
					}
				});

		collectionNewsAction = new CollectionNewsAction(this);
		// Collection results by doType: 3 after a save, 2 after a delete, 4 for a lookup; the icon
		// is refreshed in each branch, even when a save or delete returned false and hasCollection
		// stayed as it was, and null data changes nothing.
		collectionNewsAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = collectionNewsAction.getData();
				if (object != null) {
					switch (collectionNewsAction.getDoType()) {
					case 3:
						// The data object is unboxed as a Boolean, so in these branches it must be
						// a Boolean.
						boolean isSave = (Boolean) object;
						if (isSave) {
							hasCollection = true;
							alertView
									.show(R.drawable.collection_success,
											R.string.status_collection_suceess);
						}
						setCollection();
						break;
					case 2:
						boolean isDel = (Boolean) object;
						if (isDel) {
							hasCollection = false;
							alertView
									.show(R.drawable.cancel_collection,
											R.string.status_cancel_collection_suceess);
						}
						setCollection();
						break;
					case 4:
						hasCollection = (Boolean) object;
						setCollection();
						break;
					}
				}
			}
		});
		commentAction = new CommentAction(this);
		// Comment request: controls are disabled while it runs and re-enabled whatever the result;
		// only a success clears the input through submitFinish and records the event.
		commentAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
				disableView();
			}

			@Override
			public void onPostExecute() {
				Object object = commentAction.getData();
				if (object != null) {
					StatusModel result = (StatusModel) object;
					if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
						uiCommentView.submitFinish();
						if (newsDetailModel != null) {
							BeHaviorUtils.customEventStatistics(
									NewsDetailActivity.this, new StringBuilder()
											.append(newsDetailModel.getId())
											.toString(), "009", "评论");
						}
						// The message shown is the server's data field, on success and on failure
						// alike.
						alertView.show(R.drawable.request_success,
								result.getData());
					} else {
						alertView.show(R.drawable.network_error,
								result.getData());
					}
				}
				enableView();
			}
		});

		newsDetailFontUtil = new NewsDetailFontUtil(this);
		// setFontSize applies a chosen size to the page through the template manager; fontChange
		// swaps the font button's drawable between its enlarge and shrink states.
		newsDetailFontUtil.setFontSizeListener(new NewsDetailFontUtil.IFontSizeListener() {

			@Override
			public void setFontSize(int value) {
				newsTemplateManager.settingFontSize(value, localWebView);
			}

			@Override
			public void fontChange(boolean addFont) {
				if (addFont) {
					ibtnFont.setBackgroundResource(R.xml.font_add_click);
				} else {
					ibtnFont.setBackgroundResource(R.xml.font_jian_click);
				}
			}
		});

	}

	/**
	 * 网页加载失败
	 */
	public void webViewLoadError() {
		// Shows the retry panel: the loading spinner is hidden, the tap-to-load text shown and the
		// page hidden.
		alertView.show(R.drawable.network_error, R.string.network_error);
		frameLoadLayout.setVisibility(View.VISIBLE);
		localWebView.setVisibility(View.GONE);
		llLoadingLayout.setVisibility(View.GONE);
		tvClickLoad.setVisibility(View.VISIBLE);
		// A tap starts a new detail request only while isLoading is false, and sets it true so
		// repeated taps send one request; the detail callback clears it.
		frameLoadLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isLoading) {
					isLoading = true;
					newsDetailAction.loadNewsDetail(id, localWebView, action);
				}
			}
		});
	}

	/**
	 * Retry guard shared by webViewLoadError's tap handler and the detail callback.
	 */
	private boolean isLoading = false;

	public void loadingWeb() {
		// With no network the loading panel is skipped and the retry panel is shown at once.
		if (UIApplication.getInstance().isNetworkConnected()) {
			frameLoadLayout.setVisibility(View.VISIBLE);
			// The page is made visible under the loading panel, which stays in front until
			// cancelProgress hides it.
			localWebView.setVisibility(View.VISIBLE);
			llLoadingLayout.setVisibility(View.VISIBLE);
			tvClickLoad.setVisibility(View.GONE);
		} else {
			webViewLoadError();
		}
	}

	/**
	 * Makes the collection icon match hasCollection.
	 */
	public void setCollection() {
		if (hasCollection) {
			ibtnCollection.setBackgroundResource(R.drawable.collection);
		} else {
			ibtnCollection.setBackgroundResource(R.drawable.collection_null);
		}
	}

	@Override
	public void onClick(View v) {
		// Back goes through skipToPush, the same path as the back key.
		if (v.getId() == R.id.btnBack) {
			skipToPush();
		} else if (v.getId() == R.id.btnRight)// 跳转到查看所有评论页面
		{
			Bundle bundle = new Bundle();
			bundle.putString("newsId", id);
			// The comment list gets the news id and the class name of the login screen.
			bundle.putString("className", "net.dravator.main.activity.LoginActivity");
			launcher(this, CommentActivity.class, bundle);
		} else if (v.getId() == R.id.ibtnInput) {
			// Opens the comment input and makes the header buttons unclickable at once, before
			// showState reports.
			uiCommentView.show();
			disableView();
		} else if (v.getId() == R.id.ibtnCollection) {
			if (newsDetailModel != null) {
				// hasCollection chooses delete or save here; the flag itself changes only in the
				// collection callback once the result arrives.
				if (hasCollection) {
					collectionNewsAction
							.del(id, newsDetailModel.getModilarTitle());
					BeHaviorUtils.customEventStatistics(this,
							new StringBuilder()
									.append(newsDetailModel.getId()).toString(),
							"007", "取消稿件收藏");

				} else {
					// Builds the collection record from the loaded article, dated with
					// SimpleDate.getMonthDayDate.
					CollectionNewsModel collectionNewsEntity = new CollectionNewsModel();
					collectionNewsEntity
							.setNewsId(new StringBuilder().append(
									newsDetailModel.getId()).toString());
					collectionNewsEntity.setTitle(newsDetailModel.getTitle());
					collectionNewsEntity.setNewsType(newsDetailModel
							.getModilarTitle());
					collectionNewsEntity.setType(newsDetailModel.getNewsType());
					collectionNewsEntity.setImageUrlOne(newsDetailModel
							.getImgUrl());
					collectionNewsEntity.setDate(SimpleDate.getMonthDayDate());
					collectionNewsEntity.setType(newsDetailModel.getNewsType());
					collectionNewsAction.save(collectionNewsEntity);
					BeHaviorUtils
							.customEventStatistics(this,
									new StringBuilder()
											.append(newsDetailModel.getId())
											.toString(), "006", "稿件收藏");
				}
			}
		} else if (v.getId() == R.id.ibtnFont) {
			newsDetailFontUtil.font();
		} else if (v.getId() == R.id.ibtnShare) {
			if (newsDetailModel != null) {
				// The article id is handed to WXData before the share starts.
				WXData.getInstance().setNewsId(id);
				ShareUtil
						.getStance(this)
						.shareDetailNews(
								newsDetailModel,
								new StringBuilder().append(
										newsDetailModel.getId()).toString());
			}
		} else if (v.getId() == R.id.ibtnUp) {
			if (newsDetailModel != null) {
				SharedPreferencesBase preferencesBase = SharedPreferencesBase
						.getInstance(getApplication());
				String spupString = preferencesBase.getStrParams(
						new StringBuilder()
								.append(newsDetailModel.getId()).toString());
				// An empty stored value means no earlier like on this device, so the like request
				// is sent; otherwise only a toast is shown.
				if (TextUtils.isEmpty(spupString)) {
					RequestpPara para = new RequestpPara();
					para.getPara().put("action", "News/UpNews");
					para.getPara().put("id", id);
					para.setTargetClass(StatusModel.class);
					// The like request bypasses the cache so each tap reaches the server.
					para.isCache = false;
					para.setCacheKey("General/GetShowById");
					upAction.setRequestpPara(para);
					upAction.execute(true);
					// Disabled until the like callback re-enables it, so a second tap cannot send
					// a duplicate request.
					ibtnUp.setEnabled(false);
				} else {
					ToastView.showToast("您已经赞过了！");
				}
			}
		}
	}

	/**
	 * Blocks the comment, back and comment-list buttons while the input box is open or a comment
	 * is being sent.
	 */
	public void disableView() {
		ibtnInput.setClickable(false);
		btnBack.setClickable(false);
		btnRight.setClickable(false);
	}

	/**
	 * Undoes disableView for the same three buttons.
	 */
	public void enableView() {
		ibtnInput.setClickable(true);
		btnBack.setClickable(true);
		btnRight.setClickable(true);
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// An open comment input takes the back key first; only when back() returns false does the
		// screen close.
		if (uiCommentView.back()) {
			return true;
		}
		skipToPush();
		return false;
	}

	private void skipToPush() {
		// A pushed launch with the app not already open starts the start page first; the screen is
		// finished in every case.
		if (push && !UIApplication.application.isHasOpenApp()) {
			launcher(this, StartPageActivity.class, null);
		}
		finishactivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The voice player is shown and given the address only when an audio URL was passed; it is
		// checked again on each resume.
		if (!TextUtils.isEmpty(videoUrl)) {
			voicePlayView.setVisibility(View.VISIBLE);
			voicePlayView.setVoiceUrl(videoUrl);
		} else {
			voicePlayView.setVisibility(View.GONE);
		}
		// Page timing for analytics starts here and ends in onPause.
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Playback is stopped when the screen is no longer visible, not just paused.
		if (voicePlayView != null) {
			voicePlayView.stopVoice();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Playback pauses with the screen, and the analytics page started in onResume is closed.
		if (voicePlayView != null) {
			voicePlayView.pauseVoice();
		}
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the voice player once the screen is destroyed.
		if (voicePlayView != null) {
			voicePlayView.destory();
		}

		if (localWebView != null) {
			localWebView.reload();
		}
	}
}
