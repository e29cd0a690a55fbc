/*
 * Shows the comments on one item, identified by the newsId extra, in a refreshable list and lets
 * the user post new ones. Two TakePhotoAction instances split the work. One submits a comment and,
 * on success, calls refreshCommentList. The other fetches the list and fills the PowerAdapter,
 * clearing it first on a refresh. The input view's visibility switches between disableView and
 * enableView; the back key is handed to that view, and a right swipe leaves only while its panel
 * is hidden.
 */
package net.dravator.temp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ShootCommentModel;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UICommentInputView;
import net.dravator.temp.view.UINotDataView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class PhotoListCommentActivity extends BaseActivity implements
		OnClickListener {

	private TakePhotoAction shootCommentAction;// 图片评论
	private TakePhotoAction shootCommentListAction;// 获取图片评论列表
	private ImageButton ibtnInput;
	private UIAlertView alertView;
	private String newsId;// 图片ID

	private PowerAdapter<ShootCommentModel> powerAdapter;
	private UINotDataView uiNotDataView;
	private ImageView ivNotComment;

	private UICommentInputView uiCommentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.comment_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("评  论", R.xml.detail_back_click);
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.drawable.list_default);

		super.initXListView();
		initWidget();
	}

	/**
	 * Launches through BaseActivity's launcher with newsId and action extras; only newsId is read
	 * in this class.
	 */
	public static void commentLauncher(Context context, String newsId,
			String action) {
		Bundle bundle = new Bundle();
		bundle.putString("newsId", newsId);
		bundle.putString("action", action);
		launcher(context, PhotoListCommentActivity.class, bundle);
	}

	public void initWidget() {
		newsId = getIntent().getExtras().getString("newsId");

		alertView = (UIAlertView) this.findViewById(R.id.alertView);
		listView.setDivider(getResources().getDrawable(
				R.drawable.comment_list_line));
		listView.setDividerHeight(1);
		ivNotComment = (ImageView) findViewById(R.id.ivNotComment);

		uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
		ibtnInput = (ImageButton) findViewById(R.id.ibtnInput);
		ibtnInput.setOnClickListener(this);

		// LoginActivity is resolved by class name at runtime, and the input view receives it only
		// when that class is found.
		if (Reflection.getClass("net.dravator.main.activity.LoginActivity") != null) {
			uiCommentView.setLoginActivity(Reflection
					.getClass("net.dravator.main.activity.LoginActivity"));
		}

		uiCommentView
				.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {

					@Override
					public void showState(boolean isShow) {
						// While the input panel is showing, the input button and the back button
						// are made unclickable.
						if (isShow) {
							disableView();
						} else {
							enableView();
						}
					}

					@Override
					public void submit(String content) {
						// Shows a sending progress, then posts the content under newsId; the
						// outcome arrives in shootCommentAction's listener.
						alertView
								.showProgress(R.string.status_sending);
						shootCommentAction.submitShootComment(newsId, content);
					}
				});

		// itemId and keys pair by index: tvNickName shows nickName, tvDate shows datetime,
		// tvContent shows content.
		int[] itemId = { R.id.tvNickName, R.id.tvDate, R.id.tvContent };
		String[] keys = { "nickName", "datetime", "content" };

		@SuppressWarnings("unchecked")
		PowerAdapter<ShootCommentModel> powerAdapter = (PowerAdapter<ShootCommentModel>) new PowerAdapter<ShootCommentModel>(
				PhotoListCommentActivity.this, R.layout.comment_item_layout,
				itemId, ShootCommentModel.class, keys) {
		};
		// Kept in the field as well as in the base list so the listeners and onLoadData can reach
		// it.
		this.powerAdapter = powerAdapter;
		super.setAdater(powerAdapter);
		uiNotDataView = (UINotDataView) findViewById(R.id.uiNotDataView);

		shootCommentAction = new TakePhotoAction(this);
		shootCommentAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				// Controls stay disabled during the send; onPostExecute re-enables them whether or
				// not data came back.
				disableView();
			}

			@Override
			public void onPostExecute() {
				Object object = shootCommentAction.getData();
				if (object != null) {
					StatusModel statusModel = (StatusModel) object;
					// Success closes the input via submitFinish, shows the server message and
					// reloads the list; failure shows the message only; null data shows no alert.
					if (TempHttpParams.STATE_SUCCESS == statusModel
							.getStatus()) {
						uiCommentView.submitFinish();
						alertView
								.show(R.drawable.request_success,
										statusModel.getData());
						refreshCommentList();
					} else {
						alertView
								.show(R.drawable.network_error,
										statusModel.getData());
					}
				}
				enableView();
				stopRefresh();
			}
		});

		shootCommentListAction = new TakePhotoAction(this);
		shootCommentListAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute() {
				// Stopped first so that every outcome below ends the refresh.
				stopRefresh();
				Object object = shootCommentListAction.getData();
				if (object != null) {
					ArrayList<ShootCommentModel> tempList = (ArrayList<ShootCommentModel>) object;
					if (tempList != null) {
						int count = tempList.size();
						if (count > 0) {
							// A refresh replaces the adapter contents; otherwise the page is
							// appended after the existing items.
							if (isRefresh) {
								powerAdapter.clear();
							}
							powerAdapter.addAll(tempList, true);
							showLoadMore(shootCommentAction.hasNextPage(count));
						} else {
							showLoadMore(false);
						}
					} else {
						showLoadMore(false);
					}
					// Any non-null result hides the empty-comment image, even an empty list.
					ivNotComment.setVisibility(View.GONE);
				} else {
					// Null data ends paging, and the empty-comment image shows only when a refresh
					// left the adapter empty.
					showLoadMore(false);
					if (isRefresh && isEmpty(powerAdapter)) {
						ivNotComment.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		startRefresh();
		PageGestureEvent pageGestureEvent = new PageGestureEvent(this);
		pageGestureEvent.setGestureTouchView(listView,
				new PageGestureEvent.GestureOrientationListener() {

					@Override
					public void orientation(boolean isLeft) {
						// A right swipe finishes the screen only while the input panel is hidden.
						if (!isLeft && !uiCommentView.isShow()) {
							finishactivity(PhotoListCommentActivity.this);
						}
					}
				});
	}

	public void disableView() {
		// disableView and enableView always change ibtnInput and btnBack together.
		ibtnInput.setClickable(false);
		btnBack.setClickable(false);
	}

	public void enableView() {
		ibtnInput.setClickable(true);
		btnBack.setClickable(true);
	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		ivNotComment.setVisibility(View.GONE);
		if (UIApplication.application.isHasNetWork()) {
			// With a network, the no-data view is hidden and the list is requested; the base class
			// isRefresh flag then decides between replacing and appending.
			uiNotDataView.gone();
			refreshCommentList();
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			// With no network the placeholder depends on isEmpty of the current adapter, and
			// stopRefresh ends the pull animation.
			if (isEmpty(powerAdapter)) {
				uiNotDataView.show();
			}
		}
	}

	// 执行评论列表抓取
	public void refreshCommentList() {
		// Configures the request for newsId, then executes it with the current isRefresh flag,
		// which the list listener also reads.
		shootCommentListAction.getShootCommentList(newsId);
		shootCommentListAction.execute(isRefresh);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnInput) {
			uiCommentView.show();
		}
	}

	/**
	 * 拦截键盘的返回事件
	 */
	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// Back key handling is delegated entirely to the comment input view.
		return uiCommentView.back();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and resume here pair with page end and pause in onPause, keyed by the class
		// name.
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
