/*
 * Lists the comments on one news item, or the user's own comments when launched with isMyComment,
 * with refresh and paging from the base activity. onCreate reads the intent and builds an adapter
 * whose item layout and bound fields depend on the mode. It registers one task listener on
 * CommentAction that serves both list loads and comment submission. onLoadData picks the list
 * request type and runs it, or shows a network error when offline. A successful submit from the
 * input view sets isRefresh and reloads the list so the new comment appears.
 */
package net.dravator.temp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.CommentAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UICommentInputView;
import net.dravator.temp.view.UINotDataView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 评论列表
 */
public class CommentActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Built in initWidget with the item layout and field names chosen by isMyComment.
	 */
	private PowerAdapter<CommentModel> pAdapter;
	private UINotDataView uiNotDataView;
	// 提示对话框
	private UIAlertView alertView;
	private UICommentInputView uiCommentView;
	private ImageButton ibtnInput;
	private CommentAction commentAction;
	private String newsId;
	private ImageView ivNotComment;
	// 是否是我的评论进入标识
	private boolean isMyComment = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.comment_layout);
		super.onCreate(savedInstanceState);
		// 初始化
		super.initView();
		initXListView();
		// 初始化没数据显示
		initNotDataView();
		// 手势操作
		initGestureEvent(listView, this);


		// getExtras() is read without a null check, so every launch must pass a bundle; each
		// commentLauncher overload does.
		isMyComment = getIntent().getExtras().getBoolean("isMyComment");
		if (!isMyComment) {
			showLeftButton("评  论", R.xml.detail_back_click);
		} else {
			showLeftButton("我的评论", R.xml.detail_back_click);
		}

		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.drawable.list_default);
		initWidget();
	}

	/**
	 * Opens the public comment list for newsId. The bundle has no isMyComment, so getBoolean
	 * yields false.
	 */
	public static void commentLauncher(Context activity, String newsId) {
		Bundle bundle = new Bundle();
		bundle.putString("newsId", newsId);
		CommentActivity.launcher(activity, CommentActivity.class, bundle);
	}

	public static void commentLauncher(Context activity, Bundle bundle) {
		CommentActivity.launcher(activity, CommentActivity.class, bundle);
	}

	/**
	 * With isMyComment false this delegates to the plain launcher. Otherwise it adds the flag,
	 * which hides the input bar and switches the title and the item layout.
	 */
	public static void commentLauncher(Context activity, String newsId, boolean isMyComment) {
		if (!isMyComment) {
			commentLauncher(activity, newsId);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("newsId", newsId);
			bundle.putBoolean("isMyComment", true);
			CommentActivity.launcher(activity, CommentActivity.class, bundle);
		}
	}

	/**
	 * 初始化
	 */
	@SuppressWarnings({ "deprecation", "unchecked" })
	public void initWidget() {
		newsId = getIntent().getExtras().getString("newsId");// 新闻id
		// An optional class name is resolved through Reflection and given to the input view as its
		// login screen only when present.
		String className = getIntent().getExtras().getString("className");
		isMyComment = getIntent().getExtras().getBoolean("isMyComment");
		alertView = (UIAlertView) findViewById(R.id.alertView);
		listView.setDivider(getResources().getDrawable(R.drawable.comment_list_line));
		listView.setDividerHeight(1);
		ivNotComment = (ImageView) findViewById(R.id.ivNotComment);
		uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
		if (!TextUtils.isEmpty(className)) {
			uiCommentView.setLoginActivity(Reflection.getClass(className));
		}
		ibtnInput = (ImageButton) findViewById(R.id.ibtnInput);
		ibtnInput.setOnClickListener(this);
		if (isMyComment) {
			// Own-comment mode hides the comment bar, so ibtnInput cannot open the input view
			// there.
			findViewById(R.id.rlCommentBarLayout).setVisibility(View.GONE);
		}
		uiCommentView.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {

			@Override
			public void showState(boolean isShow) {
				// While the input view is shown, the input and back buttons are unclickable; they
				// are enabled again when it hides.
				if (isShow) {
					disableView();
				} else {
					enableView();
				}

			}

			@Override
			public void submit(String comment) {
				alertView.showProgress(R.string.status_sending);
				commentAction.submitComment(comment, newsId);
			}
		});

		if (isMyComment) {
			setTitleBackgroundColor(getResources().getColor(R.color.home_title_bg));
			btnBack.setBackgroundResource(R.drawable.detail_white_back_click);
			setTitleTextColor(getResources().getColor(R.color.white));
			// The model field names bind to the view ids in the same order, so datetime goes to
			// tvDate and content to tvContent. The public layout also binds nickName, first.
			pAdapter = new PowerAdapter<CommentModel>(this, R.layout.comment_my_item_layout,
					new int[] { R.id.tvDate, R.id.tvContent }, CommentModel.class, new String[] { "datetime", "content" }) {};
		} else {
			pAdapter = new PowerAdapter<CommentModel>(this, R.layout.comment_item_layout, new int[] { R.id.tvNickName, R.id.tvDate,
					R.id.tvContent }, CommentModel.class, new String[] { "nickName", "datetime", "content" }) {};
		}

		super.setAdater(pAdapter);

		uiNotDataView = (UINotDataView) findViewById(R.id.uiNotDataView);

		commentAction = new CommentAction(this);
		commentAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				// Views stay disabled for the whole request and are enabled again at the start of
				// onPostExecute.
				disableView();
			}

			@Override
			public void onPostExecute() {
				enableView();
				Object object = commentAction.getData();
				if (object != null) {
					// 数据不为空刷新数据
					// 2: comment submit, 2002: submit succeeded
					if (2 == commentAction.getDoType()) {
						StatusModel result = (StatusModel) object;
						if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
							// A successful submit forces a refresh and sets the action back to the
							// public list request. Even in own-comment mode, the reload therefore
							// fetches the public list for newsId.
							isRefresh = true;
							uiCommentView.submitFinish();
							BeHaviorUtils.customEventStatistics(CommentActivity.this, newsId, "009", "评论");
							alertView.show(R.drawable.request_success, result.getData());
							commentAction.setDoCommentListType(newsId);
							commentAction.execute(isRefresh);
						} else {
							alertView.show(R.drawable.network_error, result.getData());
						}
					} else {
						// length stays 0 for a null or empty page, so hasNextPage receives 0 and
						// the load-more footer follows its answer.
						int length = 0;
						ArrayList<CommentModel> alNews = (ArrayList<CommentModel>) object;
						if (alNews != null) {
							length = alNews.size();
							if (length > 0) {
								ivNotComment.setVisibility(View.GONE);
								// On refresh the adapter is cleared before adding, so the first
								// page replaces the old rows; later pages are added after them.
								if (isRefresh) {
									// 设置新数据
									pAdapter.clear();
								}
								pAdapter.addAll(alNews, isRefresh);
							}
						}
						showLoadMore(commentAction.hasNextPage(length));
					}
				} else {
					// 如果没有数据提示
					if (2 == commentAction.getDoType()) {
						// A null submit result shows a fixed failure string, where a completed
						// submit shows the server's message.
						alertView.show(R.drawable.network_error, R.string.status_comment_fail);
					} else {
						showLoadMore(false);
						// The no-comment image appears only when a refresh returns nothing and
						// isEmpty(pAdapter) holds.
						if (isRefresh && isEmpty(pAdapter)) {
							ivNotComment.setVisibility(View.VISIBLE);
						}
					}

				}
				// stopRefresh runs after every outcome of either request type.
				stopRefresh();
			}
		});
		// 加载数据
		loadData(pAdapter);
	}

	/**
	 * 禁用view
	 */
	public void disableView() {
		ibtnInput.setClickable(false);
		btnBack.setClickable(false);
	}

	/**
	 * 启用view
	 */
	public void enableView() {
		ibtnInput.setClickable(true);
		btnBack.setClickable(true);
	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		// The no-comment image is hidden before each load, and only the listener shows it again.
		ivNotComment.setVisibility(View.GONE);
		//进行网络判断
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			if(isMyComment){
				// The request type must be set before execute. Own-comment mode requests the
				// user's comment list for newsId.
				commentAction.setDoMyCommentListType(newsId);
			}else{
				commentAction.setDoCommentListType(newsId);
			}
			
			// 启动线程加载数据
			commentAction.execute(isRefresh);
		} else {
			// Offline, no request runs. The empty view appears only when nothing was loaded
			// before, so rows already shown stay visible.
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(pAdapter)) {
				uiNotDataView.show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtnInput:
			uiCommentView.show();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// Back is handled entirely by the input view's back(), whose return value decides whether
		// the key is consumed.
		return uiCommentView.back();
	}

	@Override
	protected void onResume() {
		super.onResume();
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
