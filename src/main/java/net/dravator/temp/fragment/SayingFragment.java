/*
 * Lets a signed-in user send a short text with photos to one column. A tap on submit checks login,
 * text length and network, locks the form, and asks ftpAction for an upload account. Its listener
 * passes the answer to sendWithAccount, which decrypts the account, builds the saying with one Img
 * per chosen photo, and queues each photo on uploadThreadManager. When the upload count reaches
 * the number of photos, or at once if there are none, exposureAction sends the saying; its
 * listener then unlocks the form and empties it on success. isSubmiting makes further submits and
 * photo taps do nothing until submitEnd.
 */
package net.dravator.temp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravator.des.DESUtils;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.ExposureAction;
import net.dravator.temp.action.FtpAction;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.adapter.UploadImgListAdapter;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.bean.ImageList;
import net.dravator.temp.bean.Img;
import net.dravator.temp.bean.ShootUploadinfo;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.media.GetSysMedia;
import net.dravator.temp.media.MediaEntity;
import net.dravator.temp.upload.FtpEntity;
import net.dravator.temp.upload.UploadFileEntity;
import net.dravator.temp.upload.UploadManager;
import net.dravator.temp.upload.pool.UploadThreadManager;
import net.dravator.temp.view.UIAlertView;
import net.dravator.temp.view.UIMediaChoiceView;

import org.xinhua.analytics.analytics.AnalyticsAgent;

/**
 * 微博说: a signed-in user says something (a text and up to three photos) under one column. The photos go
 * by FTP to the account the server gives (general/GetPicServer), then the saying is sent
 * (news/SaveNews). The host activity hands camera and gallery results to getSysMedia and pickUpMedia.
 */
@SuppressLint("ValidFragment")
public class SayingFragment extends Fragment implements View.OnClickListener {

	/** The longest saying. */
	private static final int MAX_LENGTH = 140;
	/** The title the server files a saying under: its first characters. */
	private static final int TITLE_LENGTH = 20;

	/**
	 * Public so the host activity can reach it. It is created in onActivityCreated, so it is null
	 * before that.
	 */
	public GetSysMedia getSysMedia;

	private String mid;
	private EditText etContent;
	private TextView tvSubmit;
	private ImageButton ibtnCamera;
	private GridView mediaGridView;
	private UploadImgListAdapter uploadImgListAdapter;
	private UIMediaChoiceView mediaChoiceView;
	private UIAlertView alertView;

	private FtpAction ftpAction;
	private ExposureAction exposureAction;
	private UploadThreadManager uploadThreadManager;
	/**
	 * True from the moment submit locks the form until submitEnd; while it is set, submit and
	 * photo-cell taps return at once.
	 */
	private boolean isSubmiting = false;

	public SayingFragment() {
		super();
	}

	public SayingFragment(String mid) {
		this.mid = mid;
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			mid = getArguments().getString("mid");
		}
		View view = inflater.inflate(R.layout.saying_upload_layout, null);
		etContent = (EditText) view.findViewById(R.id.etContent);
		// The hint shows the same MAX_LENGTH that submit enforces.
		etContent.setHint("说点什么吧，" + MAX_LENGTH + "字以内");
		tvSubmit = (TextView) view.findViewById(R.id.tvSubmit);
		tvSubmit.setOnClickListener(this);
		ibtnCamera = (ImageButton) view.findViewById(R.id.ibtnCamera);
		ibtnCamera.setOnClickListener(this);
		mediaGridView = (GridView) view.findViewById(R.id.mediaGridView);
		mediaChoiceView = (UIMediaChoiceView) view.findViewById(R.id.mediaChoiceView);
		alertView = (UIAlertView) view.findViewById(R.id.alertView);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getSysMedia = new GetSysMedia(getActivity());
		uploadThreadManager = new UploadThreadManager();
		uploadImgListAdapter = new UploadImgListAdapter(getActivity());
		mediaGridView.setAdapter(uploadImgListAdapter);
		uploadImgListAdapter.setClickImgListener(new UploadImgListAdapter.IClickImgListener() {
			@Override
			public void click(int position, ImageList imageListEntity) {
				// The trailing "add" cell (type 3) opens the chooser; a tap on a photo removes it.
				if (isSubmiting) {
					return;
				}
				hideKeyBord();
				if (imageListEntity.getMediaType() == 3) {
					mediaChoiceView.show();
				} else {
					// Each removal hands the adapter a fresh add cell: type 3, no bitmap and an
					// empty path.
					uploadImgListAdapter.remove(position);
					addMedia(null, 3, "");
				}
			}
		});
		// Seeds the grid with the add cell; chosen photos are added as type 2.
		addMedia(null, 3, "");
		mediaChoiceView.setMediaChoiceListener(new UIMediaChoiceView.IMediaChoiceListener() {
			@Override
			public void choice(int type) {
				if (type == UIMediaChoiceView.MEDIA_TYPE_CAMERA) {
					getSysMedia.getPhotoFromCamera();
				} else if (type == UIMediaChoiceView.MEDIA_TYPE_ALBUM) {
					getSysMedia.getPhotoFromSdCard();
				}
			}
		});

		ftpAction = new FtpAction(getActivity());
		// Only names the account request; execute is called later, by submit.
		ftpAction.getPODCAST_FTP("general/GetPicServer");
		ftpAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = ftpAction.getData();
				if (object != null) {
					// A non-null answer goes on to sendWithAccount; a null one ends the submit and
					// shows the error.
					sendWithAccount((FtpUploadInfo) object);
				} else {
					submitEnd();
					alertView.show(R.drawable.network_error, R.string.submit_shoot_error);
				}
			}
		});
		exposureAction = new ExposureAction(getActivity());
		exposureAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				// The form is unlocked whatever the answer.
				submitEnd();
				StatusModel result = (StatusModel) exposureAction.getData();
				if (result == null) {
					alertView.show(R.drawable.network_error, R.string.service_error);
				} else if (result.getStatus() == TempHttpParams.STATE_SUCCESS) {
					alertView.show(R.drawable.request_success, result.getMsg());
					etContent.setText("");
					uploadImgListAdapter.clear();
					addMedia(null, 3, "");
				} else {
					alertView.show(R.drawable.network_error, result.getMsg());
				}
			}
		});
	}

	public UIMediaChoiceView getMediaChoiceView() {
		return mediaChoiceView;
	}

	/** A photo the camera or gallery gave back (through the host activity); null: nothing chosen. */
	public void pickUpMedia(MediaEntity media) {
		// null means nothing was chosen and is ignored without a message. A missing path or a
		// missing bitmap gets a toast instead.
		if (media == null) {
			return;
		}
		if (TextUtils.isEmpty(media.getMediaPath()) || media.getBitmap() == null) {
			ToastView.showToast("获取图片失败，请重试");
			return;
		}
		// Photos enter as type 2 with their path; sendWithAccount later uploads every cell with a
		// non-empty path.
		addMedia(media, 2, media.getMediaPath());
	}

	private void addMedia(MediaEntity media, int type, String path) {
		ImageList imageList = new ImageList();
		imageList.setMediaType(type);
		// The add cell gets no bitmap and an empty path, which is how sendWithAccount skips it.
		imageList.setBitmap(media == null ? null : media.getBitmap());
		imageList.setMediaPath(path);
		uploadImgListAdapter.addBitmap(imageList);
	}

	public void hideKeyBord() {
		// Does nothing before the view is made or once the fragment is detached.
		if (etContent != null && getActivity() != null) {
			KeyboardManager.getStance().hidenSoftKeyboard(getActivity(), etContent.getWindowToken());
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnCamera) {
			hideKeyBord();
			mediaChoiceView.show();
		} else if (v.getId() == R.id.tvSubmit) {
			hideKeyBord();
			submit();
		}
	}

	/** Checks the user and the text, then asks for the upload account; the rest follows its answer. */
	private void submit() {
		// The checks run in this order, and each failure returns before the form is locked. For
		// example, a text of 141 characters after trimming gets the length toast.
		if (isSubmiting) {
			return;
		}
		if (UIApplication.application.getUserModel() == null) {
			ToastView.showToast("请先登录!");
			LoginActivity.launcher(getActivity());
			return;
		}
		String content = etContent.getText().toString().trim();
		// Length is measured after trim, so leading and trailing spaces count toward neither the
		// empty check nor MAX_LENGTH.
		if (content.length() == 0) {
			ToastView.showToast("请输入内容");
			return;
		}
		if (content.length() > MAX_LENGTH) {
			ToastView.showToast("内容不能超过" + MAX_LENGTH + "字");
			return;
		}
		if (!UIApplication.application.isHasNetWork()) {
			alertView.show(R.drawable.network_error, R.string.network_error);
			return;
		}
		// The form is locked here; submitEnd unlocks it from the listeners or from
		// sendWithAccount.
		isSubmiting = true;
		etContent.setEnabled(false);
		tvSubmit.setEnabled(false);
		alertView.showProgress(R.string.status_sending);
		ftpAction.execute(true);
	}

	/** Uploads the chosen photos to the account given, then sends the saying; without photos at once. */
	private void sendWithAccount(FtpUploadInfo ftpInfo) {
		FtpEntity ftpEntity = new FtpEntity();
		boolean accountOk = true;
		try {
			// Each account field arrives DES-encrypted and is decrypted with the shared key. Any
			// failure only marks the account unusable; it does not stop the method.
			ftpEntity.setFtpCreateNewDir(DESUtils.decryptDES(ftpInfo.getPath(), TempHttpParams.DES_KEY));
			ftpEntity.setFtpUploadIp(DESUtils.decryptDES(ftpInfo.getIp(), TempHttpParams.DES_KEY));
			String port = DESUtils.decryptDES(ftpInfo.getPort(), TempHttpParams.DES_KEY);
			// An empty port becomes 0; a non-numeric one throws and lands in the catch.
			ftpEntity.setPort(Integer.parseInt(TextUtils.isEmpty(port) ? "0" : port));
			ftpEntity.setFtpLoginUid(DESUtils.decryptDES(ftpInfo.getUserName(), TempHttpParams.DES_KEY));
			ftpEntity.setFtpLoginPwd(DESUtils.decryptDES(ftpInfo.getUserPwd(), TempHttpParams.DES_KEY));
		} catch (Exception e) {
			Log.v("SayingFragment", "ftp account: " + e);
			// A bad account matters only when there are photos; a text-only saying is still sent.
			accountOk = false;
		}
		final ShootUploadinfo info = new ShootUploadinfo();
		// The user is read again here; submit has already checked that one is signed in.
		UserModel user = UIApplication.application.getUserModel();
		String content = etContent.getText().toString().trim();
		info.setServerId(ftpInfo.getId());
		info.setUserId(user.getUserId());
		info.setNickName(user.getUserName());
		// The title is the first TITLE_LENGTH characters: a 30-character text gives characters 0
		// to 19, and shorter texts are used whole.
		info.setTitle(content.length() > TITLE_LENGTH ? content.substring(0, TITLE_LENGTH) : content);
		info.setContent(content);

		final ArrayList<Img> imgs = new ArrayList<Img>();
		ArrayList<UploadFileEntity> files = new ArrayList<UploadFileEntity>();
		for (int i = 0; i < uploadImgListAdapter.getCount(); i++) {
			ImageList image = uploadImgListAdapter.getImageEntity(i);
			// Cells without a path, such as the add cell, are skipped.
			if (image == null || TextUtils.isEmpty(image.getMediaPath())) {
				continue;
			}
			// Because this check is inside the loop, a bad account fails the submit only when a
			// photo needs uploading.
			if (!accountOk) {
				submitEnd();
				alertView.show(R.drawable.network_error, R.string.submit_shoot_error);
				return;
			}
			String remotePath = UploadManager.getFtpRemotePath(image.getMediaPath(), ftpEntity.getFtpCreateNewDir());
			Img img = new Img();
			// The Img url is the remote path with the upload directory cut from its front. If the
			// directory is /a/, the path /a/x.jpg gives x.jpg.
			img.setUrl(remotePath.substring(ftpEntity.getFtpCreateNewDir().length()));
			// Width and height come from the bitmap held for the preview.
			img.setWidth(image.getBitmap().getWidth());
			img.setHeight(image.getBitmap().getHeight());
			imgs.add(img);
			UploadFileEntity file = new UploadFileEntity();
			file.setLocalFilePath(image.getMediaPath());
			file.setRemoteFilePath(remotePath);
			files.add(file);
		}
		// With no photos the saying goes out at once, without an img list.
		if (files.isEmpty()) {
			exposureAction.submitExposureInfo(info, mid);
			return;
		}
		info.setImg(imgs);
		// The listener is set before any task is queued. It sends the saying only when the
		// reported count equals the number of photos, for example after the third of three.
		uploadThreadManager.setUploadCountListener(new UploadThreadManager.UploadCountListener() {
			@Override
			public void count(int size) {
				if (size == imgs.size()) {
					exposureAction.submitExposureInfo(info, mid);
				}
			}
		});
		for (UploadFileEntity file : files) {
			uploadThreadManager.addUploadTask(file, getActivity(), ftpEntity);
		}
	}

	private void submitEnd() {
		// Unlocks the form and allows the next submit; the callers show their own alerts.
		isSubmiting = false;
		etContent.setEnabled(true);
		tvSubmit.setEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing starts on resume and ends on pause, both under the class name.
		AnalyticsAgent.onPageStart(getActivity(), getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(getActivity(), getClass().getName());
	}
}
