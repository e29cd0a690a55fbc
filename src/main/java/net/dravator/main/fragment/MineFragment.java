/*
 * User centre screen: shows the user's name and processed avatar, opens account, collection,
 * points, invite, comment, contribution and settings screens on tap, and changes the avatar.
 * Tapping the head, once logged in, opens SelectPicActivity. onActivityResult loads the chosen
 * file, shows it, keeps it in imageListEntity and runs ftpAction. ftpAction's result, the
 * encrypted upload-server info, goes to submitFtpUploadinfo. That method decrypts it, queues an
 * FTP upload and registers a count listener that posts the new image URL through headAtion.
 * headAtion's callback stores the returned avatar URL and redraws the header.
 */
package net.dravator.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dravator.des.DESUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import net.dravator.d1040.R;
import net.dravator.main.activity.LoginActivity;
import net.dravator.main.activity.SelectPicActivity;
import net.dravator.main.activity.SettingActivity;
import net.dravator.main.activity.WapDetailActivity;
import net.dravator.main.common.TemplateLogic;
import net.dravator.main.help.BitMapCirUnits;
import net.dravator.main.help.ImageDispose;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.FtpAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.activity.CollectionNewsActivity;
import net.dravator.temp.activity.CommentActivity;
import net.dravator.temp.activity.UpdateAccountActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.FtpUploadInfo;
import net.dravator.temp.bean.ImageList;
import net.dravator.temp.bean.Img;
import net.dravator.temp.bean.InitEntity;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.bean.UserModelList;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.file.SharedPreferencesDao;
import net.dravator.temp.fragment.BaseFragment;
import net.dravator.temp.help.LoginHelper;
import net.dravator.temp.upload.FtpEntity;
import net.dravator.temp.upload.UploadFileEntity;
import net.dravator.temp.upload.UploadManager;
import net.dravator.temp.upload.pool.UploadThreadManager;

public class MineFragment extends BaseFragment implements View.OnClickListener {

	private ImageView ivEditAccount;
	private RelativeLayout rllCollection;

	private RelativeLayout rllSetting;

	// 显示用户名
	private TextView tvUserName;

	private RelativeLayout rllInvite;
	private RelativeLayout rllJiFen;

	// 用户头像
	private ImageView ivUserHeadImg;

	/**
	 * Points page base URL from init info. It stays empty when init info has none, so the points
	 * link then starts with the query string.
	 */
	private String urlUserScore = "";

	/**
	 * Linked-data id given to TemplateLogic for the rlBaoliao entry.
	 */
	public static final int BAOLIAO = 2214;

	/**
	 * Linked-data id given to TemplateLogic for the rlTouGao entry.
	 */
	public static final int LinkedDataId = 2223;

	private RelativeLayout rlBaoliao;

	private RelativeLayout rlTouGao;

	/**
	 * Posts the new avatar URL. Its result, a UserModelList, carries the image URL the server
	 * stored.
	 */
	private RequestAction headAtion;

	/**
	 * Fetches the encrypted connection details of the picture server.
	 */
	private FtpAction ftpAction;

	private FtpUploadInfo ftpInfo;

	/**
	 * Runs the FTP upload tasks and reports progress through its count listener.
	 */
	private UploadThreadManager uploadThreadManager;

	/**
	 * The picture chosen in onActivityResult. While it is null, submitFtpUploadinfo queues no
	 * upload.
	 */
	ImageList imageListEntity;

	/**
	 * Record holding the server-relative URL and size of the uploaded picture. The count listener
	 * posts only when it is set.
	 */
	Img img;

	private RelativeLayout rlComments;

	// 提交数据，判断提交状态
	private boolean isSubmiting = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_mine, null);
		hidenAllButton(rootView, "用户中心");
		InitEntity init = UIApplication.getInstance().getInitInfo();
		// The empty default is kept when init info or its score URL is missing.
		if (init != null && !TextUtils.isEmpty(init.getUrlUserScore())) {
			urlUserScore = init.getUrlUserScore();
		}
		tvUserName = (TextView) rootView.findViewById(R.id.tvUserName);
		rllCollection = (RelativeLayout) rootView
				.findViewById(R.id.rllCollection);
		rllSetting = (RelativeLayout) rootView.findViewById(R.id.rllSetting);
		rllInvite = (RelativeLayout) rootView.findViewById(R.id.rllInvite);
		rllJiFen = (RelativeLayout) rootView.findViewById(R.id.rllJiFen);
		ivUserHeadImg = (ImageView) rootView.findViewById(R.id.ivUserHead);
		ivEditAccount = (ImageView) rootView.findViewById(R.id.ivEditAccount);
		ivEditAccount.setOnClickListener(this);
		rllCollection.setOnClickListener(this);
		rllInvite.setOnClickListener(this);
		rllJiFen.setOnClickListener(this);
		ivUserHeadImg.setOnClickListener(this);

		rllSetting.setOnClickListener(this);
		rlComments = (RelativeLayout) rootView.findViewById(R.id.rlComments);
		rlComments.setOnClickListener(this);

		rlBaoliao = (RelativeLayout) rootView.findViewById(R.id.rlBaoliao);
		rlBaoliao.setOnClickListener(this);

		rlTouGao = (RelativeLayout) rootView.findViewById(R.id.rlTouGao);
		rlTouGao.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The header is filled before the actions are built, so a logged-in user sees name and
		// head at once.
		setUserName();
		uploadThreadManager = new UploadThreadManager();
		ftpAction = new FtpAction(getActivity());
		ftpAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				Object object = ftpAction.getData();
				if (object != null) {
					// Only a non-null result leads to submitFtpUploadinfo. Otherwise nothing is
					// uploaded and the new head is shown only on this device.
					ftpInfo = (FtpUploadInfo) object;
					submitFtpUploadinfo();
				}
			}
		});
		// Gives ftpAction the picture-server endpoint path that its later executions use.
		ftpAction.getPODCAST_FTP("general/GetPicServer");

		headAtion = new RequestAction(getActivity());
		headAtion.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {
				System.out.println();
			}

			@Override
			public void onPostExecute() {
				// A null result ends quietly, without a toast.
				if (headAtion.getData() != null) {
					try {
						UserModelList userList = (UserModelList) headAtion
								.getData();
						UserModel userModel = userList.getData();
						if (userModel != null) {
							// The in-memory user model and the stored head URL are updated before
							// setUserName redraws the header from them.
							UIApplication.application.getUserModel().setImgUrl(
									userModel.getImgUrl());
							SharedPreferencesDao.saveUserHead(getActivity(),
									userModel.getImgUrl());
							setUserName();
						}
						// The server message is shown whether or not a user model came back.
						ToastView.showToast(userList.getMsg());
					} catch (Exception e) {
						ToastView.showToast("头像上传失败");
					}
				}
			}
		});
	}

	public void submitFtpUploadinfo() {
		
		isSubmiting = true;
		FtpEntity ftpEntity = new FtpEntity();
		try {
			// Each server field is DES-decrypted with TempHttpParams.DES_KEY. Any failure jumps to
			// the catch and returns before an upload is queued.
			ftpEntity.setFtpCreateNewDir(DESUtils.decryptDES(
					ftpInfo.getPath(), TempHttpParams.DES_KEY));
			ftpEntity.setFtpUploadIp(DESUtils.decryptDES(ftpInfo.getIp(),
					TempHttpParams.DES_KEY));
			String portStr = DESUtils.decryptDES(ftpInfo.getPort(),
					TempHttpParams.DES_KEY);
			// An empty port becomes "0" so parseInt does not throw. A non-numeric string still
			// throws and ends in the catch.
			if(TextUtils.isEmpty(portStr)){
				portStr = "0";
			}
			ftpEntity.setPort(Integer.parseInt(portStr));
			ftpEntity.setFtpLoginUid(DESUtils.decryptDES(ftpInfo.getUserName(),
					TempHttpParams.DES_KEY));
			ftpEntity.setFtpLoginPwd(DESUtils.decryptDES(ftpInfo.getUserPwd(),
					TempHttpParams.DES_KEY));
		} catch (Exception e) {
			e.printStackTrace();
			Log.v("DEG", e.getMessage());
			// Without the upload account the picture cannot be sent.
			if (imageListEntity != null) {
				// The toast appears only when a picture was waiting, so a failure with no picture
				// chosen stays silent.
				ToastView.showToast("头像上传失败");
			}
			return;
		}

		if (imageListEntity != null) {
			String filePath = imageListEntity.getMediaPath();
			if (!TextUtils.isEmpty(filePath)) {
				// The remote path is derived from the local file path and the decrypted directory.
				String remotePath = UploadManager.getFtpRemotePath(filePath,
						ftpEntity.getFtpCreateNewDir());
				// Drops as many leading characters as the directory has: directory "/up" (3 chars)
				// and remote path "/up/a.jpg" give "/a.jpg".
				String url = remotePath.substring(
						ftpEntity.getFtpCreateNewDir().length(),
						remotePath.length());
				img = new Img();
				img.setUrl(url);
				// Width and height come from the bitmap kept in onActivityResult, the doHandle
				// output, not from the file on disk.
				img.setWidth(imageListEntity.getBitmap().getWidth());
				img.setHeight(imageListEntity.getBitmap().getHeight());
				UploadFileEntity uploadFile = new UploadFileEntity();
				uploadFile.setLocalFilePath(filePath);
				uploadFile.setRemoteFilePath(remotePath);
				uploadThreadManager.addUploadTask(uploadFile, getActivity(),
						ftpEntity);
			}
		}

		// resultCount is not inspected: each callback of count posts the URL whenever img is set.
		uploadThreadManager
				.setUploadCountListener(new UploadThreadManager.UploadCountListener() {

					@Override
					public void count(int resultCount) {
						if (img != null) {
							RequestpPara para = new RequestpPara();
							para.getPara().put("action", "User/EditAvatar");
							para.getPara().put("serverId", ftpInfo.getId());
							para.getPara().put("imgUrl", img.getUrl());
							// The response is parsed as UserModelList, the type headAtion's
							// callback casts it back to.
							para.setTargetClass(UserModelList.class);
							para.isIndepenAnalysis = false;
							para.isCache = false;
							headAtion.setRequestpPara(para);
							headAtion.execute(true);
						}
					}
				});

	}

	@Override
	public void onResume() {
		super.onResume();
		// The header is refreshed on every return, picking up login or account changes made on
		// other screens.
		setUserName();
	}

	@Override
	public void onClickRight() {
		super.onClickRight();
		SettingActivity.launcher(getActivity(), SettingActivity.class,
				null);
	}

	@Override
	public void onClick(View v) {
		Bundle exBundle = new Bundle();
		switch (v.getId()) {
		case R.id.ivUserHead:
			// The picker opens only when LoginHelper.login returns true; the same check guards
			// comments and invites.
			if (LoginHelper.login(getActivity(), LoginActivity.class, true,
					false)) {
				Intent intent = new Intent(getActivity(),
						SelectPicActivity.class);
				// onActivityResult does not check this request code; it acts on any result that
				// carries extras.
				startActivityForResult(intent, SelectPicActivity.REQULT_CODE);
			}
			break;

		case R.id.ivEditAccount:
			BaseActivity.launcher(getActivity(), UpdateAccountActivity.class,
					null);
			break;

		case R.id.rllCollection:
			CollectionNewsActivity.launcher(getActivity(),
					CollectionNewsActivity.class, null);
			break;

		case R.id.rllJiFen:
			// 个人积分
			exBundle.putString("title", "我的积分");
			// A logged-out user is sent as uid "0".
			String uId = "0";
			if (UIApplication.application.getUserModel() != null) {
				uId = UIApplication.application.getUserModel().getUserId() + "";
			}
			// With base S and user id 15 the link is S?xyaid=291&xyuid=15.
			String jf_url = urlUserScore + "?xyaid=291" + "&xyuid=" + uId;
			exBundle.putString("linkUrl", jf_url);
			exBundle.putInt("code", 1);
			exBundle.putBoolean("isHide", false);
			exBundle.putBoolean("isShare", false);
			WapDetailActivity.launcher(getActivity(), WapDetailActivity.class,
					exBundle);
			break;
		case R.id.rlComments:
			if (LoginHelper.login(getActivity(), LoginActivity.class, true,
					false)) {
				CommentActivity.commentLauncher(getActivity(), "", true);
			}
			break;
		case R.id.rllInvite:
			if (LoginHelper.login(getActivity(), LoginActivity.class, true,
					false)) {
				exBundle.putString("title", "邀请码");
				// The invite page URL is the first appConfing entry followed by the page path.
				String invite_url = TempHttpParams.appConfing[0]
						+ "UserInvitCode/Index";
				exBundle.putString("linkUrl", invite_url);
				exBundle.putBoolean("isShare", false);
				exBundle.putInt("titleBgColor", R.color.home_title_bg);
				exBundle.putInt("code", 1);
				exBundle.putBoolean("isHide", false);
				WapDetailActivity.launcher(getActivity(),
						WapDetailActivity.class, exBundle);
			}

			break;

		case R.id.rllSetting:
			SettingActivity.launcher(getActivity(), SettingActivity.class,
					null);
			break;

		case R.id.rlBaoliao:
			// Both this entry and rlTouGao open template type "17009" through TemplateLogic. They
			// differ only in title and linked-data id.
			ShowLinkedModel showLinkedModel = new ShowLinkedModel();
			showLinkedModel.setTitle("我要爆料");
			showLinkedModel.setLinkedDataId(BAOLIAO);
			showLinkedModel.setShowModuleType("17009");
			TemplateLogic.skipToTemplate(getActivity(), showLinkedModel, 1);
			break;
		case R.id.rlTouGao:
			ShowLinkedModel linkedModel = new ShowLinkedModel();
			linkedModel.setTitle("我要投稿");
			linkedModel.setLinkedDataId(LinkedDataId);
			linkedModel.setShowModuleType("17009");
			TemplateLogic.skipToTemplate(getActivity(), linkedModel, 1);
			break;
		default:
			break;
		}
	}

	/*
	 * 设置用户名
	 */
	public void setUserName() {
		// A null user model means logged out: the default name string, a hidden edit button and
		// the default head.
		UserModel model = UIApplication.application.getUserModel();
		if (model != null) {
			tvUserName.setText(model.getUserName());
			ivEditAccount.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(model.getImgUrl())) {
				ImageLoader.getInstance().displayImage(model.getImgUrl(),
						ivUserHeadImg, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {

							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								// A failed load falls back to the logged-in placeholder, not the
								// logged-out default.
								ivUserHeadImg
										.setImageResource(R.drawable.user_head_login);

							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								// The loaded image goes through BitMapCirUnits.doHandle before
								// display, the same step applied to a newly picked picture.
								Bitmap resultBitmap = BitMapCirUnits.getIns()
										.doHandle(loadedImage);
								ivUserHeadImg.setImageBitmap(resultBitmap);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {

							}
						});
			} else {
				ivUserHeadImg.setImageResource(R.drawable.user_head_login);
			}
		} else {
			tvUserName.setText(R.string.user_login);
			ivEditAccount.setVisibility(View.GONE);
			ivUserHeadImg.setImageResource(R.drawable.user_head_default);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result with extras goes on. A cancelled pick with no data changes nothing.
		Bundle extra = data != null ? data.getExtras() : null;
		if (extra != null) {
			BitmapFactory.Options baos1 = new BitmapFactory.Options();
			baos1.inJustDecodeBounds = true;
			String fileName = data.getStringExtra("filePath");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				// A missing filePath extra makes new File throw NullPointerException, which the
				// catch below swallows.
				Uri uri = Uri.fromFile(new File(fileName));
				Bitmap srcBitmap = MediaStore.Images.Media.getBitmap(
						getActivity().getContentResolver(), uri);
				srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				// The decoded bitmap is written back to the picked path by
				// ImageDispose.saveBitmap; submitFtpUploadinfo uploads that path.
				ImageDispose.saveBitmap(srcBitmap, fileName);
				baos.flush();
				baos.close();
				Bitmap resultBitmap = BitMapCirUnits.getIns().doHandle(
						srcBitmap);
				ivUserHeadImg.setImageBitmap(resultBitmap);
				// imageListEntity is replaced only after every step above succeeds. After an
				// exception it keeps its previous value.
				imageListEntity = new ImageList();
				imageListEntity.setBitmap(resultBitmap);
				imageListEntity.setMediaPath(fileName);
				imageListEntity.setMediaType(2);
			} catch (Exception e) {
				System.out.println(e.toString());
			}
			// Runs even when decoding failed, so the upload then uses the previous
			// imageListEntity, or none.
			ftpAction.execute(true);

		}
	}

}
