/*
 * Shows a multi-column photo grid for the id passed in the intent, and lets a logged-in user add a
 * photo from the camera or storage. The upload button checks login and opens the media chooser,
 * and the chosen source starts GetSysMedia. Its result, in onActivityResult, is stored as the
 * application parameter "media" before the upload screen opens. Grid loading runs through
 * TakePhotoAction: onLoadData prepares the request for the id and runs it, and the listener fills
 * or clears the adapter and toggles the empty view. After a non-null load, a guide overlay is
 * shown once, tracked in shared preferences.
 */
package net.dravator.temp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ab.view.pullview.AbMultiColumnBaseAbsListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.adapter.MultiColumnImageListAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.media.GetSysMedia;
import net.dravator.temp.media.MediaEntity;
import net.dravator.temp.view.UIMediaChoiceView;
import net.dravator.temp.view.UIUploadCameraView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class CustomShootActivity extends BaseMultiColumnImageActivity implements View.OnClickListener {

	private MultiColumnImageListAdapter multiColumnImageListAdapter;
	/**
	 * Both come from the intent extras, with null replaced by an empty string, so id can go
	 * straight into the request.
	 */
	String title, id;
	private Bundle bundle;
	private TakePhotoAction takePhotoAction;
	private UIUploadCameraView uploadCameraView;
	private UIMediaChoiceView mediaChoiceView;
	private GetSysMedia getSysMedia;
	private FrameLayout shootCameraLeadLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.custom_shoot_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		initMultiColumnImageListView();
		initNotImgView();

		shootCameraLeadLayout = (FrameLayout) findViewById(R.id.shootCameraLeadLayout);
		uploadCameraView = (UIUploadCameraView) findViewById(R.id.uploadCameraView);
		uploadCameraView.setClickLisener(new UIUploadCameraView.ClickLisener() {

			@Override
			public void click() {
				// Without a logged-in user the chooser is not shown; a toast asks for login and
				// the login screen opens.
				if (UIApplication.application.getUserModel() == null) {
					ToastView.showToast("请先登录!");
					LoginActivity.launcher(CustomShootActivity.this);
				} else {
					mediaChoiceView.show();
				}

			}
		});

		bundle = getIntent().getExtras();
		title = bundle.getString("title") == null ? "" : bundle.getString("title");
		id = bundle.getString("id") == null ? "" : bundle.getString("id");
		showLeftButton(title, R.xml.detail_back_click);

		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.color.white);

		mediaChoiceView = (UIMediaChoiceView) findViewById(R.id.mediaChoiceView);
		mediaChoiceView.setMediaChoiceListener(new UIMediaChoiceView.IMediaChoiceListener() {

			@Override
			public void choice(int type) {
				// 1: camera, 2: sd card
				if (type == 1) {
					getSysMedia.getPhotoFromCamera();
				} else if (type == 2) {
					getSysMedia.getPhotoFromSdCard();
				}
			}
		});
		/***************** 操作view ***********************/
		initGestureEvent(listView, this);
		initScrollListener();
		/************** 初始化数据 *********************/
		initData();

	}

	private void initData() {
		multiColumnImageListAdapter = new MultiColumnImageListAdapter(this);
		setAdater(multiColumnImageListAdapter);
		takePhotoAction = new TakePhotoAction(this);

		takePhotoAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// The refresh indicator stops before the data is inspected, whatever the outcome.
				stopRefresh();
				Object object = takePhotoAction.getData();
				if (object != null) {
					ArrayList<ImgModel> alNews = (ArrayList<ImgModel>) object;
					int length = 0;
					if (alNews != null) {
						length = alNews.size();
						if (length > 0) {
							// A refresh clears the grid before adding; otherwise the page is added
							// at the end.
							if (isRefresh) {
								multiColumnImageListAdapter.clear();
							}
							multiColumnImageListAdapter.addItemLast(alNews, true);
						}
					}
					// hasGirdViewNextPage decides from this page's size whether the load-more
					// footer stays.
					showLoadMore(takePhotoAction.hasGirdViewNextPage(length));
					uiNotDataView.gone();
					// The guide check runs after every non-null result, but it shows the overlay
					// only while the preference is still false.
					checkNewLead();
				} else {

					// A null result shows the empty view only on a refresh with an empty adapter,
					// so earlier rows stay after a failed page load.
					if (isRefresh && isEmpty(multiColumnImageListAdapter)) {

						uiNotDataView.show();
					}
					showLoadMore(false);
				}
			}
		});
		// 加载数据
		loadData(multiColumnImageListAdapter);

		getSysMedia = new GetSysMedia(this);
	}

	public void initScrollListener() {
		multiImageColumnListView.setOnScrollListener(new AbMultiColumnBaseAbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbMultiColumnBaseAbsListView view, int scrollState) {
				// 2: fling, 0: idle, 1: touch scroll
				if (scrollState == 2) {
					ImageLoader.getInstance().pause();
				} else if (scrollState == 0) {
					ImageLoader.getInstance().resume();
				} else if (scrollState == 1) {
					ImageLoader.getInstance().pause();
				}
			}

			@Override
			public void onScroll(AbMultiColumnBaseAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}

		});
	}

	public void checkNewLead() {
		// The flag is saved as true as soon as the overlay is first shown, so it appears once. Any
		// touch on it hides it, and the touch is consumed.
		boolean newLead = SharedPreferencesDao.getShootLead(this);
		if (newLead) {
			shootCameraLeadLayout.setVisibility(View.GONE);
		} else {
			shootCameraLeadLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					shootCameraLeadLayout.setVisibility(View.GONE);
					return true;
				}
			});
			shootCameraLeadLayout.setVisibility(View.VISIBLE);
			SharedPreferencesDao.saveShootLead(this, true);
		}

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// GetSysMedia turns the activity result into a MediaEntity; a null result leaves the
		// screen unchanged.
		MediaEntity media = getSysMedia.onActivityResult(requestCode, resultCode, data);
		if (media != null) {
			// The media goes through the application's parameter store, not the launch bundle,
			// which is null, so the upload screen has to read it from there.
			UIApplication.application.setParam("media", media);
			mediaChoiceView.hiden();
			ShootUploadActivity.launcher(this, ShootUploadActivity.class, null);
		}
	}

	@Override
	public void onLoadData() {
		super.onLoadData();
		// Online, getConventientlyShoot prepares the request for id and execute runs it. Offline
		// shows the network error, plus the empty view only when the grid has no rows.
		if (UIApplication.application.isHasNetWork()) {
			uiNotDataView.gone();
			takePhotoAction.getConventientlyShoot(id);
			// 启动线程加载数据
			takePhotoAction.execute(isRefresh);
		} else {
			stopRefresh();
			alertView.show(R.drawable.network_error, R.string.network_error);
			if (isEmpty(multiColumnImageListAdapter)) {
				uiNotDataView.show();
			}
		}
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

	public boolean back() {
		return mediaChoiceView.back();
	}

	public UIUploadCameraView getUploadCameraView() {
		return uploadCameraView;
	}

}
