/*
 * Shows one shoot item: a list header with its title, author, date, lead image and intro, a paged
 * list of comments below it, a like button and a comment input box. Four request objects drive the
 * screen: shootDetailAction fills the header, shootCommentListAction fills the comment adapter,
 * shootCommentAction posts a comment and upAction sends the like. initWidget wires the views and
 * listeners and ends with startRefresh, and onLoadData issues the detail and comment-list
 * requests. The like button stays disabled until the detail has arrived. Whether the item was
 * already liked is kept in SharedPreferences under the item's id.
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
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.BeHaviorUtils;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesBase;
import net.dravator.temp.help.GetScreenSizeImgUrl;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UICommentInputView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class ShootDetailActivity extends BaseActivity implements View.OnClickListener {

	private TakePhotoAction shootDetailAction;
	private TakePhotoAction shootCommentAction;
	private TakePhotoAction shootCommentListAction;

	private ShootDetailModle shootDetailModle;

	private TextView tvShootTitle;
	private TextView tvNickName;
	private TextView tvDate;
	private TextView tvCommentBar;
	private ImageView ivShootImg;
	private TextView tvImgListIcon;
	private TextView tvShootIntro;
	// 自定义评论框
	private UICommentInputView uiCommentView;
	/**
	 * The item id from the launch extras, used for the detail, comment list, comment submission
	 * and photo browser.
	 */
	private String themeId;

	private UIAlertView alertView;

	private ImageButton ibtnInput;

	private TextView tvUpNum;

	private ImageButton ibtnUp;
	private RequestAction upAction;
	private ImageButton itbnBrowser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.comment_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		String modilarTitle = getIntent().getExtras().getString("modilarTitle");
		// TextUtils.isEmpty also covers a missing extra, so null or "" falls back to the default
		// title.
		if (TextUtils.isEmpty(modilarTitle)) {
			showLeftButton("拍客详情", R.xml.detail_back_click);
		} else {
			showLeftButton("" + modilarTitle, R.xml.detail_back_click);
		}
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.drawable.list_default);
		super.initXListView();
		initWidget();
	}

	public static void detailLauncher(Context context, String themeId,
			String modilarTitle) {
		Bundle extras = new Bundle();
		extras.putString("themeId", themeId);
		extras.putString("modilarTitle", modilarTitle);
		launcher(context, ShootDetailActivity.class, extras);
	}

	public void initWidget() {
		themeId = getIntent().getExtras().getString("themeId");

		alertView = (UIAlertView) findViewById(R.id.alertView);
		ibtnUp = (ImageButton) findViewById(R.id.ibtnUp);
		// Stays disabled until a detail reply sets shootDetailModle, so the like click in onClick
		// never reads the model before it exists.
		ibtnUp.setEnabled(false);
		ibtnUp.setOnClickListener(this);
		tvUpNum = (TextView) findViewById(R.id.tvUpNum);
		View operate = findViewById(R.id.operation);
		operate.setVisibility(View.VISIBLE);
		listView.setDivider(getResources().getDrawable(
				R.drawable.comment_list_line));
		listView.setDividerHeight(1);
		uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
		ibtnInput = (ImageButton) findViewById(R.id.ibtnInput);
		ibtnInput.setOnClickListener(this);
		uiCommentView
				.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {

					@Override
					public void showState(boolean isShow) {
						// While the comment box is shown, the input and back buttons are made
						// unclickable.
						if (isShow) {
							disableView();
						} else {
							enableView();
						}
					}

					@Override
					public void submit(String content) {
						alertView.showProgress(R.string.status_sending);
						shootCommentAction.submitShootComment(themeId, content);

					}
				});

		// Binds each CommentModel's nickName, datetime and content fields to the three row views,
		// pairing the arrays by position.
		PowerAdapter<CommentModel> powerAdapter = new PowerAdapter<CommentModel>(
				this, R.layout.comment_item_layout, new int[] { R.id.tvNickName,
						R.id.tvDate, R.id.tvContent }, CommentModel.class,
				new String[] { "nickName", "datetime", "content" }) {
		};

		super.setAdater(powerAdapter);
		addHeadView();

		PageGestureEvent pageGestureEvent = new PageGestureEvent(this);
		pageGestureEvent.setGestureTouchView(listView,
				new PageGestureEvent.GestureOrientationListener() {

					@Override
					public void orientation(boolean isLeft) {
						// A swipe that is not leftward closes the screen, but only while the
						// comment box is hidden.
						if (!isLeft && !uiCommentView.isShow()) {
							finishactivity(ShootDetailActivity.this);
						}
					}
				});

		shootDetailAction = new TakePhotoAction(this);
		shootDetailAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = shootDetailAction.getData();
				if (object != null) {
					shootDetailModle = (ShootDetailModle) object;
					tvShootTitle.setText(shootDetailModle.getTitle());
					tvNickName.setText(shootDetailModle.getNickName());
					tvDate.setText(shootDetailModle.getDatetime());
					tvShootIntro.setText(shootDetailModle.getContent());

					ImageLoaderUtil.display(ivShootImg,
							shootDetailModle.getImgUrl(), R.drawable.home_big_bg);
					// The multi-image icon is shown only when there is more than one image;
					// nothing here hides it again.
					if (shootDetailModle.getCount() > 1) {
						tvImgListIcon.setVisibility(View.VISIBLE);
					}
					listView.showHeadView();
					tvUpNum.setText(shootDetailModle.getUpNum() + "");
					SharedPreferencesBase share = SharedPreferencesBase
							.getInstance(getApplication());
					// A non-empty stored value under the item id means this device already liked
					// the item, so the button shows the pressed state and stays disabled.
					if (!TextUtils.isEmpty(share.getStrParams(shootDetailModle
							.getId() + "", ""))) {
						ibtnUp.setBackgroundResource(R.drawable.news_up_press);
						ibtnUp.setEnabled(false);
					} else {
						ibtnUp.setEnabled(true);
					}

				}

			}
		});
		upAction = new RequestAction(this);
		upAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = upAction.getData();
				if (object != null) {
					StatusModel status = (StatusModel) object;
					if (status.getStatus() == TempHttpParams.STATE_SUCCESS) {
						if (shootDetailModle != null) {
							BeHaviorUtils.customEventStatistics(
									ShootDetailActivity.this,
									shootDetailModle.getId() + "", "011", "点赞");
							SharedPreferencesBase share = SharedPreferencesBase
									.getInstance(getApplication());
							// Stores the id as both key and value, which is what the non-empty
							// check in the detail reply looks for.
							share.saveParams(shootDetailModle.getId() + "",
									shootDetailModle.getId() + "");
							// Only the label changes: with upNum 7 the view shows 8, while the
							// model keeps 7.
							int upNum = shootDetailModle.getUpNum() + 1;
							tvUpNum.setText(upNum + "");
							ibtnUp.setBackgroundResource(R.drawable.news_up_press);
						}
						alertView.show(R.drawable.request_success, status.getMsg()
								+ "");
						// Disabled after any success, including one that arrives while
						// shootDetailModle is null.
						ibtnUp.setEnabled(false);

					} else {
						alertView.show(R.drawable.network_error,
								status.getMsg() + "");
						// Re-enabled only on failure so the user can retry the like.
						ibtnUp.setEnabled(true);
					}

				} else {
					alertView.show(R.drawable.network_error, "点赞失败");
					ibtnUp.setEnabled(true);
				}
			}
		});
		shootCommentAction = new TakePhotoAction(this);
		shootCommentAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				disableView();
			}

			@Override
			public void onPostExecute() {

				Object object = shootCommentAction.getData();
				if (object != null) {
					StatusModel result = (StatusModel) object;
					if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
						// On success the comment box is told the submission is done, and the
						// server's data string is shown as the message.
						uiCommentView.submitFinish();
						alertView
								.show(R.drawable.request_success, result.getData());
					} else {
						alertView.show(R.drawable.network_error, result.getData());
					}
				}
				// Runs even when no data came back, releasing the buttons locked by onPreExecute.
				enableView();
				stopRefresh();
			}
		});

		shootCommentListAction = new TakePhotoAction(this);
		shootCommentListAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// The refresh indicator is stopped before the result is checked, so it ends on
				// every reply.
				stopRefresh();
				Object object = shootCommentListAction.getData();
				if (object != null) {
					ArrayList<CommentModel> arrayList = (ArrayList<CommentModel>) object;
					if (arrayList != null) {
						int size = arrayList.size();
						if (size > 0) {
							// A refresh clears the old rows before adding the new page, and a
							// load-more page is appended. An empty page keeps the existing rows
							// and only hides load-more.
							if (isRefresh) {
								powerAdapter.clear();
							}
							tvCommentBar.setVisibility(View.VISIBLE);
							powerAdapter.addAll(arrayList, true);
							// Load-more visibility comes from hasNextPage applied to the size of
							// the page just received.
							showLoadMore(shootCommentAction.hasNextPage(size));
						} else {
							showLoadMore(false);
						}
					} else {
						showLoadMore(false);
					}

				} else {
					// A null reply hides the comment bar and load-more, while an empty list leaves
					// the bar as it was.
					tvCommentBar.setVisibility(View.GONE);
					showLoadMore(false);
				}
			}
		});
		startRefresh();
	}

	public void addHeadView() {
		View view = getLayoutInflater().inflate(R.layout.shoot_detail_head_layout,
				null);
		// The lookups below go through the activity rather than the inflated view, so they follow
		// the addXHeadView call.
		listView.addXHeadView(view, false);
		tvShootTitle = (TextView) findViewById(R.id.tvShootTitle);
		tvNickName = (TextView) findViewById(R.id.tvNickName);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvShootIntro = (TextView) findViewById(R.id.tvShootIntro);
		ivShootImg = (ImageView) findViewById(R.id.ivShootImg);
		tvImgListIcon = (TextView) findViewById(R.id.tvImgListIcon);
		tvCommentBar = (TextView) findViewById(R.id.tvCommentBar);

		itbnBrowser = (ImageButton) findViewById(R.id.itbnBrowser);
		itbnBrowser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (shootDetailModle != null) {
					ArrayList<String> imgList = new ArrayList<String>();
					// Only an item with a count of 0 passes its single image, resized by
					// getScreenSizeImgUrl. Otherwise an empty list is passed, together with
					// themeId and start index 0.
					if (shootDetailModle.getCount() == 0) {
						String imgUrl = shootDetailModle.getImgUrl();
						if (!TextUtils.isEmpty(imgUrl)) {
							imgUrl = GetScreenSizeImgUrl
									.getScreenSizeImgUrl(imgUrl);
							imgList.add(imgUrl);
						}
					}
					PhotoListActivity.launcher(ShootDetailActivity.this, themeId,
							imgList, 0);
				}
			}
		});
	}

	public void disableView() {
		ibtnInput.setClickable(false);
		// btnBack belongs to the base activity's title bar.
		btnBack.setClickable(false);

	}

	public void enableView() {
		ibtnInput.setClickable(true);
		btnBack.setClickable(true);
	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		// The detail request is keyed by themeId and names the server action path.
		shootDetailAction.getShootDetail(themeId, "News/GetAtlasDetail");

		shootCommentListAction.getShootCommentList(themeId);
		// The comment list request is given isRefresh, so the adapter reply can tell a refresh
		// from a load-more.
		shootCommentListAction.execute(isRefresh);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnInput) {
			uiCommentView.show();
			// The login screen class is looked up by name; when it cannot be found, the comment
			// box is left without one.
			Class<?> tagertClass = Reflection.getClass("net.dravator.main.activity.LoginActivity");
			if (tagertClass != null) {
				uiCommentView.setLoginActivity(tagertClass);
			}

		} else if (v.getId() == R.id.ibtnUp) {
			RequestpPara para = new RequestpPara();
			para.getPara().put("action", "News/UpNews");
			para.getPara().put("id", shootDetailModle.getId());
			para.setTargetClass(StatusModel.class);
			// Caching is turned off for the like request.
			para.isCache = false;
			para.setCacheKey("General/GetShowById");
			upAction.setRequestpPara(para);
			upAction.execute(true);
			// Disabled at once to stop repeat sends; the reply handler turns it back on only when
			// the like fails.
			ibtnUp.setEnabled(false);
		}

	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// The back key is handled by the comment box, and its result is returned as this screen's
		// answer.
		return uiCommentView.back();
	}

}
