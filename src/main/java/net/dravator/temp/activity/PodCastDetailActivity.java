/*
 * Shows one podcast entry's detail page: a list header with title, author, date, intro, cover
 * image and play button, followed by a paged list of comments and a box for posting new ones.
 * Three separate PodCastAction instances handle the detail request, the comment submission and the
 * comment list, and each reports back through its own TaskListener. initWidget must build all
 * three actions and their listeners before onLoadData runs, because onLoadData issues the detail
 * and list requests. While the comment box is open, the input button and back button are disabled
 * and swipe-to-close is ignored.
 */
package net.dravator.temp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import net.dravator.temp.action.PodCastAction;
import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.help.VideoPlayerHelper;
import net.dravator.temp.view.PageGestureEvent;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UICommentInputView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 播客详情页
 */
public class PodCastDetailActivity extends BaseActivity implements View.OnClickListener{

	/*- view start -*/
	private TextView tvShootTitle;
	private TextView tvNickName;
	private TextView tvDate;
	private TextView tvShootIntro;
	private TextView tvCommentBar;
	private ImageView ivShootImg;
	private ImageView btnPlay;
	private UIAlertView alertView;
	private UICommentInputView uiCommentView;
	private ImageButton ibtnInput;
	private ImageButton itbnBrowser;
	/*- view end -*/

	/*-data start-*/
	private PodCastAction podCommentAction;
	/**
	 * Supplies the header data, including the video URL used by the play button.
	 */
	private PodCastAction podDetailAction; // 获取播客详情，为取vodUrl
	private PodCastAction podCommentListAction;
	private ShootDetailModle shootDetailModle; //播客详情数据结构
	private String themeId; // 播客id
	/*-data end-*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before the base onCreate, initView and initXListView run, so listView
		// exists by the time initWidget calls it.
		setContentView(R.layout.comment_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		showLeftButton("播客详情", R.xml.detail_back_click);
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.drawable.list_default);
		super.initXListView();

		initWidget();
	}
	
	/**
	 * Stores the id under the "themeId" key, which initWidget reads back; opening this activity
	 * without that extra leaves getExtras() null in initWidget.
	 */
	public static void detailLauncher(Context context, String themeId) {
		Bundle bundle = new Bundle();
		bundle.putString("themeId", themeId);
		launcher(context, PodCastDetailActivity.class, bundle);
	}
	/**
	 * 初始化组件
	 */
	public void initWidget() {
		themeId = getIntent().getExtras().getString("themeId");
		alertView = (UIAlertView) findViewById(R.id.alertView);
		listView.setDivider(getResources().getDrawable(R.drawable.comment_list_line));
		listView.setDividerHeight(1);

		uiCommentView = (UICommentInputView) findViewById(R.id.uiCommentView);
		ibtnInput = (ImageButton) findViewById(R.id.ibtnInput);
		ibtnInput.setOnClickListener(this);
		// 评论框显示和消隐监听
		uiCommentView.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener() {

			@Override
			public void showState(boolean isShow) {
				if (isShow) {
					// Disabling ibtnInput and btnBack while the box is shown stops a second open
					// or a page exit mid-edit; enableView restores both when it hides.
					disableView();
				} else {
					enableView();
				}
			}

			@Override
			public void submit(String content) {
				alertView.showProgress(R.string.status_sending);
				// The outcome arrives in podCommentAction's onPostExecute, which replaces this
				// progress display with a success or error message.
				podCommentAction.submitPodCastComment(themeId, content);
			}
		});
				
		// 设置适配器
		PowerAdapter<CommentModel> powerAdapter = new PowerAdapter<CommentModel>(this, R.layout.comment_item_layout, new int[] { R.id.tvNickName,
				R.id.tvDate, R.id.tvContent }, CommentModel.class, new String[] { "nickName", "datetime", "content" }) {
		};
		super.setAdater(powerAdapter);
		// 添加顶部view
		addHeadView();
		// 滑动view屏幕事件处理
		PageGestureEvent pageGestureEvent = new PageGestureEvent(this);
		pageGestureEvent.setGestureTouchView(listView, new PageGestureEvent.GestureOrientationListener() {

			@Override
			public void orientation(boolean isLeft) {
				// Only a non-left swipe closes the page, and only while the comment box is hidden.
				if (!isLeft) {
					if(!uiCommentView.isShow()) {
						finishactivity(PodCastDetailActivity.this);
					}
				}
			}
		});
		// 回调方法处理,获取播客详情任务
		podDetailAction = new PodCastAction(this);
		podDetailAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPostExecute() {
				Object obj = podDetailAction.getData();
				// If no detail comes back, the header stays empty and the play button's visibility
				// is left unchanged.
				if( null != obj) {
					shootDetailModle = (ShootDetailModle) obj;
					tvShootTitle.setText(shootDetailModle.getTitle());
					tvNickName.setText(shootDetailModle.getNickName());
					tvDate.setText(shootDetailModle.getDatetime());
					tvShootIntro.setText(shootDetailModle.getContent());
					ImageLoaderUtil.display(ivShootImg, shootDetailModle.getImgUrl(), R.drawable.home_big_bg);
					btnPlay.setVisibility(View.VISIBLE);
					listView.showHeadView();
				}
			}
			
			@Override
			public void onPreExecute() {
				
			}
		});
		
		podCommentAction = new PodCastAction(this);
		// 设置回调方法
		podCommentAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				disableView();
			}

			@Override
			public void onPostExecute() {
				Object obj = podCommentAction.getData();
				// The server's message from getData() is shown on success and on failure; only
				// success clears the input through submitFinish.
				if (obj != null) {
					StatusModel statusModel = (StatusModel) obj;
					int status = statusModel.getStatus();
					if (TempHttpParams.STATE_SUCCESS == status) {
						// 提交完成
						uiCommentView.submitFinish();
						alertView.show(R.drawable.request_success, statusModel.getData());
					} else {
						alertView.show(R.drawable.network_error, statusModel.getData());
					}
				}
				// These run even when no StatusModel came back, so the buttons are re-enabled
				// regardless of the result.
				enableView();
				stopRefresh();
			}
		});
		// 评论列表
		podCommentListAction = new PodCastAction(this);
		podCommentListAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				stopRefresh();
				Object obj = podCommentListAction.getData();
				if (obj != null) {
					@SuppressWarnings("unchecked")
					ArrayList<CommentModel> list = (ArrayList<CommentModel>) obj;
					if (null != list) {
						int dataSize = list.size();
						if (dataSize > 0) {
							// On a pull-to-refresh the old rows are cleared before the new page is
							// appended; otherwise pages accumulate. An empty page keeps the
							// existing rows and only turns load-more off.
							if (isRefresh) {
								powerAdapter.clear();
							}
							tvCommentBar.setVisibility(View.VISIBLE);
							powerAdapter.addAll(list, true);
							// hasNextPage decides from the size of this page whether more can be
							// loaded; for example, dataSize 0 never reaches this line and takes
							// the branch below instead.
							showLoadMore(podCommentAction.hasNextPage(dataSize));
						} else {
							showLoadMore(false);
						}
					} else {
						showLoadMore(false);
					}
				} else {
					// The comment bar is hidden only when the list request yields no data at all;
					// an empty list leaves its visibility as it was.
					tvCommentBar.setVisibility(View.GONE);
					showLoadMore(false);
				}
			}
		});
		// This comes last so that the actions and listeners used by onLoadData already exist.
		startRefresh();
	}

	// 播客咨询头部view
	public void addHeadView() {
		View headView = getLayoutInflater().inflate(R.layout.shoot_detail_head_layout, null);
		// The header is added to the list before its child views are looked up with findViewById.
		listView.addXHeadView(headView, false);
		tvShootTitle = (TextView) findViewById(R.id.tvShootTitle);
		tvNickName = (TextView) findViewById(R.id.tvNickName);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvShootIntro = (TextView) findViewById(R.id.tvShootIntro);
		ivShootImg = (ImageView) findViewById(R.id.ivShootImg);
		btnPlay = (ImageView) findViewById(R.id.btnPlay);
		tvCommentBar = (TextView) findViewById(R.id.tvCommentBar);
		// 直接播放视频
		itbnBrowser = (ImageButton) findViewById(R.id.itbnBrowser);
		 itbnBrowser.setOnClickListener(new View.OnClickListener() {
		
		 @Override
		 public void onClick(View v) {
			 // The play button does nothing until the detail response has set shootDetailModle.
			 if( null != shootDetailModle) 
				 VideoPlayerHelper.palyVideo(shootDetailModle.getVodUrl(), PodCastDetailActivity.this, alertView);
		 }
		 });
	}

	/**
	 * 禁止可点击组件的点击
	 */
	public void disableView() {
		ibtnInput.setClickable(false);
		btnBack.setClickable(false);
	}

	/**
	 * 恢复可点击组件的点击
	 */
	public void enableView() {
		ibtnInput.setClickable(true);
		btnBack.setClickable(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start/end and resume/pause are reported in pairs under the class name, matching
		// onPause below.
		AnalyticsAgent.onPageStart(this, getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, getClass().getName());
		AnalyticsAgent.onPause(this);
	}

	/**
	 * 加载数据
	 */
	@Override
	protected void onLoadData() {
		super.onLoadData();

		//获取播客详情
		podDetailAction.getPodCastDetail( themeId, "News/GetDetail");

		//获取播客评论列表
		podCommentListAction.getPodCastCommentList(themeId);
		podCommentListAction.execute(isRefresh);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// ibtnInput is the only view registered with this listener, so only this case is handled.
		case R.id.ibtnInput:
			uiCommentView.show();
			break;
		}
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// The result of uiCommentView.back() is returned as this method's result.
		return uiCommentView.back();
	}
}
