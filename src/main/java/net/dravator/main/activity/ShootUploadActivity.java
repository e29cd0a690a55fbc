/*
 * Collects a title, a text body and up to three images, and submits them as one post: the images
 * go by FTP, then the text and image list go as a request. onCreate reads the mid, code and
 * isExposure extras and calls initWidget, which wires the image grid, the camera and gallery
 * chooser and the response listeners, and starts fetching the FTP server info. onClickRight
 * validates with checkSubmit, locks the form and calls submitFtpUploadinfo, either at once or
 * after ftpAction returns. submitFtpUploadinfo queues each image on uploadThreadManager and sends
 * the post once the uploads are counted. The static MediaChooser selection count is kept in step
 * with the images in the grid.
 */
package net.dravator.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.learnncode.mediachooser.MediaChooser;
import com.learnncode.mediachooser.MediaChooserConstants;
import com.learnncode.mediachooser.activity.HomeFragmentActivity;
import com.dravator.des.DESUtils;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ExposureAction;
import net.dravator.temp.action.FtpAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.TakePhotoAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.adapter.UploadImgListAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.bean.ImageList;
import net.dravator.temp.bean.Img;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShootUploadinfo;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.DecodeUitl;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.SimpleDialogShow;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.media.BitmapScaleUtil;
import net.dravator.temp.media.GetSysMedia;
import net.dravator.temp.media.MediaEntity;
import net.dravator.temp.upload.FtpEntity;
import net.dravator.temp.upload.UploadFileEntity;
import net.dravator.temp.upload.UploadManager;
import net.dravator.temp.upload.pool.UploadThreadManager;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UIMediaChoiceView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class ShootUploadActivity extends BaseActivity implements View.OnClickListener {

	private EditText etTitle;
	private GridView mediaGridView;// 显示图片或视频队列
	private UploadImgListAdapter uploadImgListAdapter;
	// / media
	private UIMediaChoiceView mediaChoiceView;
	private GetSysMedia getSysMedia;
	/**
	 * Set when the user submits before ftpInfo has arrived; the ftpAction listener sees it, clears
	 * it, and either continues the submission or reports the failure.
	 */
	private boolean isFtpAfterSubmit = false;
	private ImageButton ibtnCamera, ibtnKeyBoard;
	private EditText etContent;
	private RequestAction baoLiaoAction;
	private FtpAction ftpAction;
	private FtpUploadInfo ftpInfo;
	/**
	 * Rebuilt on each submission; the upload count listener compares finished uploads against its
	 * size to know when to send the post.
	 */
	private ArrayList<Img> imgs = null;
	private UploadThreadManager uploadThreadManager;
	/**
	 * True while a submission is in flight; grid clicks are ignored during that time, and each
	 * response or failure path sets it back to false.
	 */
	private boolean isSubmiting = false;
	private UIAlertView alertView;
	/**
	 * Once a response succeeds, the alert view's end-of-animation callback closes the screen
	 * instead of leaving it open for a retry.
	 */
	private boolean uploadSuccess = false;
	private String mid, code;// mid 类别

	/**
	 * Grid position saved when an item is tapped, so the delete dialog's button knows which item
	 * to remove after the user confirms.
	 */
	private int delPositon;
	private SimpleDialogShow simpleDialogShow;
	private boolean isExposure = false;
	private TakePhotoAction takePhotoAction;
	private ExposureAction exposureAction;
	private LinearLayout lineTitle;

	@Override
	protected void onDestroy() {
		// MediaChooser keeps its count and limit in static state, so they are reset here;
		// otherwise the next screen would inherit this screen's selection count and its limit of
		// 3.
		unregisterReceiver(imageBroadcastReceiver);
		MediaChooser.setSelectedMediaCount(0);
		MediaChooser.setSelectionLimit(100);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.shoot_upload_layout);
		super.onCreate(savedInstanceState);
		super.initView();
		String title = getIntent() == null ? "" : getIntent().getStringExtra(
				"title");

		title = "上传";

		showAllButton(title, R.xml.detail_back_click,
				R.xml.shoot_upload_click);

		setTitleTextColor(Color.parseColor("#121212"));

		setTitleBackgroundRes(R.drawable.list_default);

		// code is only tested for emptiness later: an empty code sends the post through
		// baoLiaoAction, and a non-empty one sends it through exposureAction.submitBrokeInfo
		// together with mid.
		mid = getIntent() == null ? "" : getIntent().getStringExtra("mid");

		code = getIntent() == null ? "" : getIntent().getStringExtra("code");

		// Decides which of exposureAction or takePhotoAction initWidget builds, and drops the rule
		// in checkSubmit that at least one image is needed.
		isExposure = getIntent() == null ? false : getIntent().getBooleanExtra(
				"isExposure", false);

		uploadThreadManager = new UploadThreadManager();

		MediaChooser.setImageSize(5);// 设置图片最大
		MediaChooser.setSelectionLimit(3);// 设置单次上传最大图片
		initWidget();
		// Images picked in the gallery activity arrive through this broadcast rather than through
		// onActivityResult; onDestroy unregisters the receiver again.
		IntentFilter imageIntentFilter = new IntentFilter(
				"lNc_imageSelectedAction");
		registerReceiver(imageBroadcastReceiver, imageIntentFilter);
		// /曝料
		if ("2903".equals(mid)) {
			// The title row is made visible only for this mid value; for any other value it keeps
			// whatever visibility the layout gives it.
			lineTitle.setVisibility(View.VISIBLE);
		}

	}

	public void initWidget() {
		getSysMedia = new GetSysMedia(this);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		alertView.setAnimListener(new UIAlertView.IAnimListener() {

			@Override
			public void stopAnim() {
				// Runs after every alert animation, but closes the activity only after a
				// successful post, so a failed attempt keeps the typed text and images.
				if (uploadSuccess) {
					finishactivity(ShootUploadActivity.this);
				}
			}
		});
		lineTitle = (LinearLayout) findViewById(R.id.lineTitle);
		mediaGridView = (GridView) findViewById(R.id.mediaGridView);
		uploadImgListAdapter = new UploadImgListAdapter(this);
		mediaGridView.setAdapter(uploadImgListAdapter);
		uploadImgListAdapter
				.setClickImgListener(new UploadImgListAdapter.IClickImgListener() {

					@Override
					public void click(int position, ImageList imageListEntity) {
						hidenKeyBoard();
						if (!isSubmiting) {
							// A type 3 item is the add-image cell and opens the chooser; tapping
							// any other item offers to delete it.
							if (imageListEntity.getMediaType() == 3) {
								mediaChoiceView.show();
							} else {
								delPositon = position;
								dialogDelMedia(imageListEntity);
							}
						}
					}
				});
		// Adds the add-image cell: it has no bitmap and an empty path. Because of this cell,
		// checkSubmit needs more than one item in the grid, and submitFtpUploadinfo skips the cell
		// because its path is empty.
		addMedia(null, 3, "");
		mediaChoiceView = (UIMediaChoiceView) findViewById(R.id.mediaChoiceView);
		mediaChoiceView
				.setMediaChoiceListener(new UIMediaChoiceView.IMediaChoiceListener() {

					@Override
					public void choice(int type) {
						// Type 1 takes a photo with the camera, and the result comes back through
						// onActivityResult; type 2 opens the gallery picker, whose choice comes
						// back through imageBroadcastReceiver.
						if (type == 1) {

							getSysMedia.getPhotoFromCamera();
						} else if (type == 2) {

							MediaChooser.showOnlyImageTab();
							Intent intent = new Intent(ShootUploadActivity.this, HomeFragmentActivity.class);

							startActivity(intent);
						}
					}
				});

		etContent = (EditText) findViewById(R.id.etContent);
		etTitle = (EditText) findViewById(R.id.etTitle);
		ibtnCamera = (ImageButton) findViewById(R.id.ibtnCamera);
		ibtnCamera.setOnClickListener(this);
		ibtnKeyBoard = (ImageButton) findViewById(R.id.ibtnKeyBoard);
		ibtnKeyBoard.setOnClickListener(this);

		baoLiaoAction = new RequestAction(this);
		baoLiaoAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// Clears the submitting flag first so the grid responds again; only the failure
				// branches re-enable the form, because after a success the screen closes when the
				// animation ends.
				isSubmiting = false;
				Object object = baoLiaoAction.getData();
				if (object != null) {
					StatusModel result = (StatusModel) object;
					if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
						alertView.show(R.drawable.request_success,
								result.getData());
						addMedia(null,
								3, "");
						uploadSuccess = true;
					} else {
						alertView.show(R.drawable.network_error,
								result.getData());
						enableView();
					}
				} else {
					alertView.show(R.drawable.network_error,
							R.string.service_error);
					enableView();
				}

			}
		});

		ftpAction = new FtpAction(this);
		ftpAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = ftpAction.getData();
				if (object != null) {
					// Keeps the server info for later submissions; if a submit was waiting on it,
					// the submission continues right away.
					ftpInfo = (FtpUploadInfo) object;
					if (isFtpAfterSubmit) {
						isFtpAfterSubmit = false;
						submitFtpUploadinfo();
					}
				} else {
					// With no server info, a waiting submission fails with an error; the form is
					// re-enabled in either case.
					isSubmiting = false;
					if (isFtpAfterSubmit) {
						isFtpAfterSubmit = false;
						alertView.show(R.drawable.network_error,
								R.string.submit_shoot_error);
					}
					enableView();
				}

			}
		});
		// Fetched at startup so a later submit usually finds ftpInfo ready; onClickRight runs the
		// action again if it is still missing.
		ftpAction.getPODCAST_FTP("general/GetPicServer");
		ftpAction.execute(true);

		// Only one of exposureAction and takePhotoAction is created, so the other stays null;
		// submitFtpUploadinfo chooses between them with the same isExposure flag.
		if (isExposure) {
			exposureAction = new ExposureAction(this);
			exposureAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {

				}

				@Override
				public void onPostExecute() {
					isSubmiting = false;
					Object object = exposureAction.getData();
					if (object != null) {
						StatusModel result = (StatusModel) object;
						if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
							alertView.show(R.drawable.request_success,
									result.getData());
							// On success the form is emptied and the grid is rebuilt with just the
							// add-image cell, so the next selection starts from a clean list.
							etTitle.setText("");
							etContent.setText("");
							uploadImgListAdapter.clear();
							addMedia(null,
									3, "");
							uploadSuccess = true;
						} else {
							alertView.show(R.drawable.network_error,
									result.getData());
							enableView();
						}
					} else {
						alertView.show(R.drawable.network_error,
								R.string.service_error);
						enableView();
					}

				}
			});
		} else {
			takePhotoAction = new TakePhotoAction(this);
			takePhotoAction.setTaskListener(new BaseAction.TaskListener() {

				@Override
				public void onPreExecute() {

				}

				@Override
				public void onPostExecute() {
					isSubmiting = false;
					Object object = takePhotoAction.getData();
					if (object != null) {
						StatusModel result = (StatusModel) object;
						if (TempHttpParams.STATE_SUCCESS == result.getStatus()) {
							alertView.show(R.drawable.request_success,
									result.getData());
							etTitle.setText("");
							etContent.setText("");
							uploadImgListAdapter.clear();
							addMedia(null,
									3, "");
							uploadSuccess = true;
						} else {
							alertView.show(R.drawable.network_error,
									result.getData());
						}
					} else {
						alertView.show(R.drawable.network_error,
								R.string.service_error);
					}
					// Unlike the other two listeners, this one re-enables the form after both
					// success and failure.
					enableView();

				}
			});
		}

	}

	/**
	 * 去掉重复选择
	 */
	public void addMedia(Bitmap bitmap, int type, String imageUrl) {
		// Rejects an image whose path is already in the grid. The check runs only when the grid
		// holds more than one item, and an empty imageUrl never matches, so add-image cells are
		// always appended. Example: the grid holds a.jpg and the add-image cell, and a.jpg is
		// picked again: the user gets a toast, and the chooser count drops by one.
		boolean isMule = false;
		ArrayList<ImageList> imgList = uploadImgListAdapter.getImgList();
		if (imgList != null && imgList.size() > 1) {
			for (int j = 0; j < imgList.size(); j++) {
				ImageList mmEntity = imgList.get(j);
				if (!TextUtils.isEmpty(imageUrl)
						&& mmEntity.getMediaPath().equals(imageUrl)) {
					isMule = true;
					break;
				}

			}
		}
		if (isMule) {
			ToastView.showToast("你已经选择过该图片!");
			int selectedNo = MediaChooser.getSelectedMediaCount();
			// Undoes the count increment made for the rejected pick, so the limit check in onClick
			// still matches the images actually shown.
			MediaChooser.setSelectedMediaCount(selectedNo - 1);
		} else {
			ImageList imageListEntity = new ImageList();
			imageListEntity.setMediaType(type);
			imageListEntity.setBitmap(bitmap);
			imageListEntity.setMediaPath(imageUrl);
			
			uploadImgListAdapter.addBitmap(imageListEntity);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The chooser overlay is hidden whether or not an image came back.
		mediaChoiceView.hiden();

		// Returns null for results that getSysMedia does not handle, so nothing is added for them.
		final MediaEntity mediaEntity = getSysMedia.onActivityResult(
				requestCode, resultCode, data);

		if (mediaEntity != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (mediaEntity != null) {
						if (!TextUtils.isEmpty(mediaEntity.getMediaPath())
								&& mediaEntity.getBitmap() != null) {
							int selectedNo = MediaChooser
									.getSelectedMediaCount();
							// The count is raised before addMedia, so a duplicate photo's
							// decrement in addMedia leaves the count unchanged overall.
							MediaChooser.setSelectedMediaCount(selectedNo + 1);
							addMedia(mediaEntity.getBitmap(),
									2,
									mediaEntity.getMediaPath());
						} else {
							ToastView.showToast("获取图片失败，请重试");
						}
					}
				}
			});
		}

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.ibtnCamera) {
			// Opens the chooser only while the static selection count has not reached
			// MediaChooserConstants.MAX_MEDIA_LIMIT; the count is kept by onActivityResult,
			// addMedia and the delete dialog.
			if (MediaChooser.getSelectedMediaCount() != MediaChooserConstants.MAX_MEDIA_LIMIT) {
				hidenKeyBoard();
				mediaChoiceView.show();
			} else {
				ToastView.showToast("单次最多上传3张图片");
			}
		} else if (v.getId() == R.id.ibtnKeyBoard) {
			showKeyBoard();
		}

	}

	BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			mediaChoiceView.hiden();
			ArrayList<String> images = intent
					.getStringArrayListExtra("list");

			// Each non-empty path in the "list" extra is scaled to the screen size, passed through
			// resetBitmapQuality, and added as a type 2 image; addMedia rejects duplicates.
			for (int i = 0; i < images.size(); i++) {
				String imgpath = images.get(i);
				if (!TextUtils.isEmpty(imgpath)) {
					Bitmap bitmap = BitmapScaleUtil.scaleBitmapToScreenSize(
							context, imgpath);
					bitmap = BitmapScaleUtil.resetBitmapQuality(bitmap, imgpath);
					addMedia(bitmap, 2, imgpath);
				}
			}
		}
	};

	private void hidenKeyBoard() {
		KeyboardManager.getStance().hidenSoftKeyboard(this,
				etContent.getWindowToken());
	}

	private void showKeyBoard() {
		KeyboardManager.getStance().showSoftKeyboard(this,
				etContent.getWindowToken());
	}

	@Override
	public void onClickRight() {
		super.onClickRight();
		hidenKeyBoard();
		// Order matters: check the network, validate the form, lock it and show progress, then
		// upload. Without ftpInfo, the flag makes the ftpAction listener call submitFtpUploadinfo
		// once the info arrives.
		if (UIApplication.application.isHasNetWork()) {
			if (checkSubmit()) {
				// /提交
				disableView();
				alertView.showProgress(R.string.status_sending);
				if (ftpInfo != null) {
					submitFtpUploadinfo();
				} else {
					// ///Ftp
					isFtpAfterSubmit = true;
					ftpAction.execute(true);
				}
			}
		} else {
			alertView.show(R.drawable.network_error, R.string.network_error);
		}

	}

	/**
	 * 上传到Ftp
	 */
	public void submitFtpUploadinfo() {
		// Each FTP account field is DES-decrypted with TempHttpParams.DES_KEY. Any exception marks
		// the account unusable, and an empty port becomes "0" before parsing.
		isSubmiting = true;
		FtpEntity ftpEntity = new FtpEntity();
		boolean accountOk = true;
		try {
			ftpEntity.setFtpCreateNewDir(DESUtils.decryptDES(
					ftpInfo.getPath(), TempHttpParams.DES_KEY));// 创建新目录名称
			ftpEntity.setFtpUploadIp(DESUtils.decryptDES(ftpInfo.getIp(),
					TempHttpParams.DES_KEY));// 设置目标服务器ip
			String strPort = DESUtils.decryptDES(ftpInfo.getPort(),
					TempHttpParams.DES_KEY);
			if (TextUtils.isEmpty(strPort)) {
				strPort = "0";
			}
			ftpEntity.setPort(Integer.parseInt(strPort));// 端口
			ftpEntity.setFtpLoginUid(DESUtils.decryptDES(ftpInfo.getUserName(),
					TempHttpParams.DES_KEY));// 用户名
			ftpEntity.setFtpLoginPwd(DESUtils.decryptDES(ftpInfo.getUserPwd(),
					TempHttpParams.DES_KEY));// 密码

		} catch (Exception e) {

			e.printStackTrace();
			Log.v("DEG", e.getMessage());
			accountOk = false;
		}

		// A failed account aborts only when a real image is found, so an exposure post with no
		// images is still sent.
		int size = uploadImgListAdapter.getCount();
		imgs = new ArrayList<Img>();// 图片路径
		for (int i = 0; i < size; i++) {
			ImageList imageListEntity = uploadImgListAdapter.getImageEntity(i);
			if (imageListEntity != null) {
				String localPath = imageListEntity.getMediaPath();
				if (!TextUtils.isEmpty(localPath)) {
					if (!accountOk) {
						isSubmiting = false;
						alertView.show(R.drawable.network_error, R.string.submit_shoot_error);
						enableView();
						return;
					}
					// The Img url is the remote path with the new-directory prefix cut off by
					// length; for example, directory "/d" and remote path "/d/x.jpg" give
					// "/x.jpg". Width and height come from the grid's scaled bitmap, not from the
					// file.
					String remotePath = UploadManager.getFtpRemotePath(
							localPath, ftpEntity.getFtpCreateNewDir());
					Img img = new Img();
					String filePath = remotePath.substring(ftpEntity
							.getFtpCreateNewDir().length(), remotePath.length());
					img.setUrl(filePath);
					img.setWidth(imageListEntity.getBitmap().getWidth());
					img.setHeight(imageListEntity.getBitmap().getHeight());
					imgs.add(img);

					UploadFileEntity uploadFileEntity = new UploadFileEntity();
					uploadFileEntity.setLocalFilePath(localPath);
					uploadFileEntity.setRemoteFilePath(remotePath);
					uploadThreadManager.addUploadTask(uploadFileEntity, this,
							ftpEntity);
				}
			}
		}

		// An exposure post with no images skips the upload wait and is sent at once.
		if (imgs.size() == 0 && isExposure) {
			UserModel userEntity = UIApplication.application.getUserModel();
			// Without a cached user, one is built from the values in SharedPreferences and stored
			// on the application, so later calls reuse it.
			if (userEntity == null) {
				userEntity = new UserModel();
				userEntity.setUserName(SharedPreferencesDao
						.getUserName(getApplicationContext()));
				userEntity.setUserId(SharedPreferencesDao
						.getUserId(getApplicationContext()));
				userEntity.setEmail(SharedPreferencesDao
						.getUserEmail(getApplicationContext()));
				userEntity.setLevel(SharedPreferencesDao
						.getUserLevel(getApplicationContext()));
				UIApplication.application.setUserModel(userEntity);
			}
			ShootUploadinfo shootUploadinfoEntity = new ShootUploadinfo();// 包装对象
			// The server id comes from the FTP info response, so ftpInfo must be set before this
			// point.
			shootUploadinfoEntity.setServerId(ftpInfo.getId());// 服务器端返回的id
			shootUploadinfoEntity.setNickName(userEntity.getUserName());
			int userId = userEntity.getUserId();
			shootUploadinfoEntity.setUserId(userId);

			// A title left blank after trimming is sent as the default text, though checkSubmit
			// has already required a title.
			shootUploadinfoEntity
					.setTitle(TextUtils.isEmpty(etTitle.getText().toString()
							.trim()) ? "我要爆料" : etTitle.getText().toString()
							.trim());
			shootUploadinfoEntity.setContent(etContent.getText().toString()
					.trim());
			
			// With no code, the info is serialized with Gson, encoded with DecodeUitl, and sent as
			// "param" of the "Answer/SaveBrokeAnswer" action, parsed as a StatusModel; the
			// baoLiaoAction listener reports the result.
			if(TextUtils.isEmpty(code)){
				Gson gson = new Gson();
				String param = gson.toJson(shootUploadinfoEntity);
				param = DecodeUitl.encode(param);
				RequestpPara para = new RequestpPara();
				para.getPara().put("action", "Answer/SaveBrokeAnswer");
				para.getPara().put("param", param);
				para.setTargetClass(StatusModel.class);
				para.isIndepenAnalysis = false;
				baoLiaoAction.setRequestpPara(para);
				baoLiaoAction.execute(true);
			} else {
				// 爆料
				exposureAction.submitBrokeInfo(shootUploadinfoEntity, mid,
						code);
			}
			

		} else {
			uploadThreadManager
					.setUploadCountListener(new UploadThreadManager.UploadCountListener() {

						@Override
						public void count(int size) {
							// The listener may run for each finished upload; the post is sent only
							// when the reported count equals the number of queued images.
							if (size == imgs.size()) {
								UserModel userEntity = UIApplication
										.application.getUserModel();
								if (userEntity == null) {
									userEntity = new UserModel();
									userEntity.setUserName(SharedPreferencesDao
											.getUserName(getApplicationContext()));
									userEntity.setUserId(SharedPreferencesDao
											.getUserId(getApplicationContext()));
									userEntity.setEmail(SharedPreferencesDao
											.getUserEmail(getApplicationContext()));
									userEntity.setLevel(SharedPreferencesDao
											.getUserLevel(getApplicationContext()));
									UIApplication.application.setUserModel(
											userEntity);
								}
								ShootUploadinfo shootUploadinfoEntity = new ShootUploadinfo();// 包装对象
								shootUploadinfoEntity.setServerId(ftpInfo
										.getId());// 服务器端返回的id
								shootUploadinfoEntity.setNickName(userEntity
										.getUserName());
								int userId = userEntity.getUserId();
								shootUploadinfoEntity.setUserId(userId);

								shootUploadinfoEntity
										.setTitle((TextUtils.isEmpty(etTitle
												.getText().toString().trim()) ? "我要爆料"
												: etTitle.getText().toString()
														.trim()));
								shootUploadinfoEntity.setContent(etContent
										.getText().toString().trim());
								shootUploadinfoEntity.setImg(imgs);

								// Exposure posts take the same two routes as the image-free branch
								// above; any other post goes through takePhotoAction with mid.
								if (isExposure) {
									if(TextUtils.isEmpty(code)){
										Gson gson = new Gson();
										String param = gson.toJson(shootUploadinfoEntity);
										param = DecodeUitl.encode(param);
										RequestpPara para = new RequestpPara();
										para.getPara().put("action", "Answer/SaveBrokeAnswer");
										para.getPara().put("param", param);
										para.setTargetClass(StatusModel.class);
										para.isIndepenAnalysis = false;
										baoLiaoAction.setRequestpPara(para);
										baoLiaoAction.execute(true);
									} else {
									// 爆料
										exposureAction.submitBrokeInfo(
												shootUploadinfoEntity, mid,
												code);
									}
								} else {
									takePhotoAction.submitUpload(
											shootUploadinfoEntity, mid);
								}
							}
						}
					});
		}
	}

	/**
	 * 删除当前媒体Dialog
	 */
	public void dialogDelMedia(ImageList imageListEntity) {

		// The dialog helper is created once and reused for each later delete.
		if (simpleDialogShow == null) {
			simpleDialogShow = new SimpleDialogShow();
		}
		View view = getLayoutInflater().inflate(R.layout.del_media_layout, null);
		// / 取消
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				simpleDialogShow.dimissDialog();
			}
		});
		// 删除
		Button btnDel = (Button) view.findViewById(R.id.btnDel);
		btnDel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				simpleDialogShow.dimissDialog();
				uploadImgListAdapter.remove(delPositon);
				int selectedNo = MediaChooser.getSelectedMediaCount();
				// Lowering the static count lets the camera button open the chooser again after a
				// deletion.
				MediaChooser.setSelectedMediaCount(selectedNo - 1);
				addMedia(null, 3, "");
			}
		});

		simpleDialogShow.showDialog(this, view);
	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		// The back key is handled by the chooser overlay, and its return value is what gets
		// reported.
		return mediaChoiceView.back();
	}

	/**
	 * 检查,并由提示
	 */
	public boolean checkSubmit() {
		// The first rule that fails shows a toast and the method returns false: the trimmed title
		// must be 5 to 30 characters, a non-exposure post needs more than one grid item, and the
		// trimmed content must be 5 to 200 characters. Example: the title "abcd" has 4 characters
		// and is rejected.
		boolean flag = false;
		String title = etTitle.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			ToastView.showToast("请输入标题");
		} else if (title.length() < 5 || title.length() > 30) {

			ToastView.showToast("标题长度为5到30字之间");

		} else if (isExposure == false
				&& uploadImgListAdapter.getCount() <= 1) {
			// 是否有图片
			ToastView.showToast("请选择上传的图片");
		} else {
			String content = etContent.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				ToastView.showToast("请输入内容");
			} else if (content.length() < 5 || content.length() > 200) {
				ToastView.showToast("内容长度为5到200字之间");
			} else {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * The counterpart of disableView: the response listeners and failure paths call it so the user
	 * can edit and submit again.
	 */
	public void enableView() {
		etContent.setEnabled(true);
		etTitle.setEnabled(true);
		mediaGridView.setEnabled(true);
		btnBack.setClickable(true);
		btnRight.setClickable(true);

	}

	/**
	 * Called before the upload starts, so the text, the grid and both title-bar buttons cannot
	 * change or resubmit the form while a request is pending.
	 */
	public void disableView() {
		etContent.setEnabled(false);
		etTitle.setEnabled(false);
		mediaGridView.setEnabled(false);
		btnBack.setClickable(false);
		btnRight.setClickable(false);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end are paired across onResume and onPause and keyed by the class name,
		// so each visible period is counted once.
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
