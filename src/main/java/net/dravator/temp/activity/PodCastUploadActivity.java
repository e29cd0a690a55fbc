/*
 * Lets a user record or pick one video, enter a title and text, and publish it as a podcast. The
 * FTP account is requested at start. onClickRight validates the form and either uploads at once
 * or, if the account is missing, fetches it again with submitAfterFtp set so the fetch listener
 * continues. upload decodes the account and queues the file on UploadThreadManager; that manager's
 * count callback then submits the podcast through PodCastAction. A success flag makes the end of
 * the alert animation close the page with RESULT_OK.
 */
package net.dravator.temp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dravator.des.DESUtils;
import com.learnncode.mediachooser.MediaChooser;
import com.learnncode.mediachooser.MediaChooserConstants;
import com.learnncode.mediachooser.activity.HomeFragmentActivity;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.FtpAction;
import net.dravator.temp.action.PodCastAction;
import net.dravator.temp.adapter.UploadVideoAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.bean.ImageList;
import net.dravator.temp.bean.PodCastUploadInfo;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.upload.FtpEntity;
import net.dravator.temp.upload.UploadFileEntity;
import net.dravator.temp.upload.UploadManager;
import net.dravator.temp.upload.pool.UploadThreadManager;
import net.dravator.temp.view.UIMediaChoiceView;

/**
 * 播客上传: one video (recorded, or picked in the media chooser's video tab) with a title and a
 * text; the video goes to the FTP account of general/GetVodServer, then the podcast to News/save
 * under the column mid.
 */
public class PodCastUploadActivity extends BaseActivity {

	/**
	 * Request code that matches the camera's answer in onActivityResult.
	 */
	private static final int REQUEST_VIDEO = 30000;

	private EditText etTitle, etContent;
	private UploadVideoAdapter videoAdapter;
	private UIMediaChoiceView mediaChoiceView;
	private FtpAction ftpAction;
	/**
	 * Account fields are still coded; this stays null until FtpAction returns, and is null when
	 * the fetch failed.
	 */
	private FtpUploadInfo ftpInfo;
	private PodCastAction podCastAction;
	private UploadThreadManager uploadThreadManager;
	private String mid;
	private String videoPath;
	/**
	 * True only while a submit is waiting for the account, so the first fetch finishing on its own
	 * never starts an upload.
	 */
	private boolean submitAfterFtp = false;
	/**
	 * Read when the alert animation stops; only a successful submit closes the page.
	 */
	private boolean uploadSuccess = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.shoot_upload_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		showAllButton("视频上传", R.xml.detail_back_click, R.xml.shoot_upload_click);
		setTitleTextColor(Color.parseColor("#121212"));
		setTitleBackgroundRes(R.drawable.list_default);
		// Column id sent with the podcast in submitUpload.
		mid = getIntent().getStringExtra("mid");
		uploadThreadManager = new UploadThreadManager();

		alertView = (net.dravator.temp.view.UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new net.dravator.temp.view.UIAlertView.IAnimListener() {
			@Override
			public void stopAnim() {
				if (uploadSuccess) {
					setResult(RESULT_OK);
					// RESULT_OK tells the opening page that a podcast was published.
					finishactivity(PodCastUploadActivity.this);
				}
			}
		});
		etTitle = (EditText) findViewById(R.id.etTitle);
		etContent = (EditText) findViewById(R.id.etContent);
		findViewById(R.id.ibtnKeyBoard).setVisibility(View.GONE);
		GridView mediaGridView = (GridView) findViewById(R.id.mediaGridView);
		videoAdapter = new UploadVideoAdapter(this);
		mediaGridView.setAdapter(videoAdapter);
		videoAdapter.setClickvideoListener(new UploadVideoAdapter.IClickvideoListener() {
			@Override
			public void click(int position, ImageList imageListEntity) {
				mediaChoiceView.show();
			}
		});
		mediaChoiceView = (UIMediaChoiceView) findViewById(R.id.mediaChoiceView);
		mediaChoiceView.setChoiceType(UIMediaChoiceView.MEDIA_TYPE_VIDEO);
		mediaChoiceView.setMediaChoiceListener(new UIMediaChoiceView.IMediaChoiceListener() {
			@Override
			public void choice(int type) {
				if (type == UIMediaChoiceView.MEDIA_TYPE_VIDEO) {
					// Recording goes through the system camera, and the result returns in
					// onActivityResult under REQUEST_VIDEO.
					startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
				} else {
					// The chooser settings are static and shared, so they are set to one video
					// only before opening and restored in onDestroy. The chosen file comes back by
					// broadcast, not as an activity result.
					MediaChooserConstants.showImage = false;
					MediaChooserConstants.showVideo = true;
					MediaChooser.setSelectionLimit(1);
					MediaChooser.setSelectedMediaCount(0);
					startActivity(new Intent(PodCastUploadActivity.this, HomeFragmentActivity.class));
				}
			}
		});
		findViewById(R.id.ibtnCamera).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mediaChoiceView.show();
			}
		});
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// page.
		registerReceiver(videoReceiver, new IntentFilter(MediaChooser.VIDEO_SELECTED_ACTION));

		ftpAction = new FtpAction(this);
		ftpAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				ftpInfo = (FtpUploadInfo) ftpAction.getData();
				// The flag is cleared before acting, so a later fetch cannot start a second
				// upload.
				if (submitAfterFtp) {
					submitAfterFtp = false;
					if (ftpInfo != null) {
						upload();
					} else {
						// If the retried fetch also fails, the form is unlocked for another
						// attempt.
						alertView.show(R.drawable.network_error, R.string.submit_shoot_error);
						enable(true);
					}
				}
			}
		});
		// Fetched at once so the account is usually ready by the time the user submits.
		ftpAction.getPODCAST_FTP("general/GetVodServer");
		ftpAction.execute(true);

		podCastAction = new PodCastAction(this);
		podCastAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				StatusModel result = (StatusModel) podCastAction.getData();
				// Only STATE_SUCCESS counts as success, and the server's message in getData is
				// shown in either case.
				if (result != null && result.getStatus() == TempHttpParams.STATE_SUCCESS) {
					uploadSuccess = true;
					alertView.show(R.drawable.request_success, result.getData());
				} else {
					// A null result shows the generic service error; any other status shows the
					// server's message, and the form is unlocked.
					alertView.show(R.drawable.network_error,
							result == null ? getString(R.string.service_error) : result.getData());
					enable(true);
				}
			}
		});
	}

	private final BroadcastReceiver videoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			mediaChoiceView.hiden();
			ArrayList<String> videos = intent.getStringArrayListExtra(MediaChooser.EXTRA_LIST);
			if (videos != null && videos.size() > 0) {
				// With a selection limit of 1, only the first path is used.
				setVideo(videos.get(0));
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mediaChoiceView.hiden();
		// Cancelled or empty camera results are ignored, though the choice panel is still hidden.
		if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
			// The URI path is only a fallback. If the media store query returns a row, its DATA
			// column gives the file path used for the upload.
			String path = data.getData().getPath();
			String[] column = { MediaStore.MediaColumns.DATA };
			android.database.Cursor cursor = getContentResolver().query(data.getData(), column, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					path = cursor.getString(0);
				}
				cursor.close();
			}
			setVideo(path);
		}
	}

	private void setVideo(String path) {
		// videoPath is what onClickRight checks and upload sends; the adapter tile is only for
		// display.
		videoPath = path;
		ImageList video = new ImageList();
		video.setMediaType(1);
		video.setMediaPath(path);
		videoAdapter.addBitmap(video);
	}

	@Override
	public void onClickRight() {
		String title = etTitle.getText().toString().trim();
		String content = etContent.getText().toString().trim();
		// Lengths are counted in characters after trimming. For example, a four-character title is
		// rejected, and five to thirty characters pass.
		if (title.length() < 5 || title.length() > 30) {
			ToastView.showToast("标题长度为5到30字之间");
		} else if (content.length() < 5 || content.length() > 200) {
			ToastView.showToast("内容长度为5到200字之间");
		} else if (TextUtils.isEmpty(videoPath)) {
			ToastView.showToast("请选择上传的视频");
		} else if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
		} else {
			// The form stays locked while sending; each failure path calls enable(true) to unlock
			// it.
			enable(false);
			alertView.showProgress(R.string.status_sending);
			// An account fetched earlier is reused; otherwise a new fetch is started and upload
			// follows from its listener.
			if (ftpInfo != null) {
				upload();
			} else {
				submitAfterFtp = true;
				ftpAction.execute(true);
			}
		}
	}

	/** The video to the FTP server, then the podcast to the server. */
	private void upload() {
		final FtpEntity ftpEntity = new FtpEntity();
		try {
			// Each account field is decoded with the shared DES key. Any decode failure lands in
			// the catch and aborts before anything is queued.
			ftpEntity.setFtpCreateNewDir(DESUtils.decryptDES(ftpInfo.getPath(), TempHttpParams.DES_KEY));
			ftpEntity.setFtpUploadIp(DESUtils.decryptDES(ftpInfo.getIp(), TempHttpParams.DES_KEY));
			String port = DESUtils.decryptDES(ftpInfo.getPort(), TempHttpParams.DES_KEY);
			// An empty port becomes 0, while a non-numeric one throws into the catch.
			ftpEntity.setPort(TextUtils.isEmpty(port) ? 0 : Integer.parseInt(port));
			ftpEntity.setFtpLoginUid(DESUtils.decryptDES(ftpInfo.getUserName(), TempHttpParams.DES_KEY));
			ftpEntity.setFtpLoginPwd(DESUtils.decryptDES(ftpInfo.getUserPwd(), TempHttpParams.DES_KEY));
		} catch (Exception e) {
			alertView.show(R.drawable.network_error, R.string.submit_shoot_error);
			enable(true);
			return;
		}
		// The remote path is expected to start with the account's directory, because vodUrl is
		// made by cutting that many leading characters off. For example, directory "/vod" and
		// remote "/vod/a.mp4" give "/a.mp4".
		String remotePath = UploadManager.getFtpRemotePath(videoPath, ftpEntity.getFtpCreateNewDir());
		final String vodUrl = remotePath.substring(ftpEntity.getFtpCreateNewDir().length());
		uploadThreadManager.setUploadCountListener(new UploadThreadManager.UploadCountListener() {
			// The podcast is submitted from the upload manager's count callback, whatever size it
			// reports. Title and content are read again, but the fields are locked, so they match
			// what was validated.
			@Override
			public void count(int size) {
				UserModel user = UIApplication.application.getUserModel();
				PodCastUploadInfo info = new PodCastUploadInfo();
				info.setServerId(ftpInfo.getId());
				// Without a logged-in user, the podcast is sent without a user id or nick name.
				if (user != null) {
					info.setUserId(user.getUserId());
					info.setNickName(user.getUserName());
				}
				info.setTitle(etTitle.getText().toString().trim());
				info.setContent(etContent.getText().toString().trim());
				info.setVodUrl(vodUrl);
				podCastAction.submitUpload(info, mid);
			}
		});
		UploadFileEntity file = new UploadFileEntity();
		file.setLocalFilePath(videoPath);
		file.setRemoteFilePath(remotePath);
		uploadThreadManager.addUploadTask(file, this, ftpEntity);
	}

	/**
	 * The back and right buttons are included too, so the page cannot be left or submitted twice
	 * while sending.
	 */
	private void enable(boolean enabled) {
		etTitle.setEnabled(enabled);
		etContent.setEnabled(enabled);
		btnRight.setClickable(enabled);
		btnBack.setClickable(enabled);
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// The choice view's back() alone decides the return value here, so it handles the key
		// while its panel is open.
		return mediaChoiceView.back();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(videoReceiver);
		// Restores the shared chooser defaults, so other pages again get both images and videos
		// with a limit of 100.
		MediaChooserConstants.showImage = true;
		MediaChooserConstants.showVideo = true;
		MediaChooser.setSelectedMediaCount(0);
		MediaChooser.setSelectionLimit(100);
		super.onDestroy();
	}
}
