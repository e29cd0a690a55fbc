/*
 * Runs a popup for getting a picture from the camera or the gallery and returns a cropped file
 * path to its caller. The buttons start the camera or the picker; onActivityResult then works out
 * the image path, passes the bitmap through the scaling, rotation and quality helpers, picks a
 * crop file in the cache and starts cropping through getSysMedia. A crop answer under
 * RESULT_REQUEST_CODE or 50000 goes back with result code REQULT_CODE and the crop path under
 * "filePath". imgPath and cropFilePath carry state from a request to its result, so each must be
 * set before the matching result arrives.
 */
package net.dravator.main.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

import net.dravator.d1040.R;
import net.dravator.main.help.DemoUtils;
import net.dravator.main.help.FileAccessor;
import net.dravator.temp.media.BitmapRotateUtil;
import net.dravator.temp.media.BitmapScaleUtil;
import net.dravator.temp.media.FileCache;
import net.dravator.temp.media.GetSysMedia;
import net.dravator.temp.media.MediaEntity;

public class SelectPicActivity extends Activity implements View.OnClickListener {
	public final int IMAGE_PROCESS = 10001;
	private Button btn_take_photo, btn_pick_photo, btn_cancel;
	private LinearLayout layout;
	public static final int REQUEST_CODE_TAKE_PICTURE = 3;
	public static final int REQUEST_CODE_LOAD_IMAGE = 4;
	public static final int REQUEST_CODE_IMAGE_CROP = 5;
	/**
	 * Result code this activity reports to its caller, 99, instead of RESULT_OK.
	 */
	public static int REQULT_CODE = 99;
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int CAMERA_REQUEST_CODE = 20000;
	private static final int RESULT_REQUEST_CODE = 2;
	private String imgPath;
	private GetSysMedia getSysMedia;
	private String cropFilePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_picpopup_activity);
		btn_take_photo = (Button) this.findViewById(R.id.btn_take_photo);
		btn_pick_photo = (Button) this.findViewById(R.id.btn_pick_photo);
		btn_cancel = (Button) this.findViewById(R.id.btn_cancel);
		getSysMedia = new GetSysMedia(this);
		// 分别设置监听
		layout = (LinearLayout) findViewById(R.id.pop_layout);
		// The empty listener makes the panel consume its own touches, so taps inside it do not
		// reach onTouchEvent and close the popup.
		layout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		btn_cancel.setOnClickListener(this);
		btn_pick_photo.setOnClickListener(this);
		btn_take_photo.setOnClickListener(this);
	}

	private static final String IMAGE_FILE_NAME = "faceImage.jpg";

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch the child views do not consume, such as one outside the panel, closes the
		// popup.
		finish();
		return true;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_take_photo:
			handleTackPicture();
			break;
		case R.id.btn_pick_photo:
			handleSelectImageIntent();
			break;
		case R.id.btn_cancel:
			finish();
			break;
		}
	}

	/**
	 * 拍照
	 */
	private void handleTackPicture() {
		// Without external storage nothing happens and the popup stays open.
		if (FileAccessor.isExistExternalStore()) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// 判断存储卡是否可以用，可用进行存储
			File file = FileAccessor.getTackPicFilePath();
			if (file != null) {
				Uri uri = Uri.fromFile(file);
				if (uri != null) {
					// With EXTRA_OUTPUT the camera writes the full image to this file, so the
					// result branch reads the photo from imgPath rather than from the returned
					// Intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				}
				imgPath = file.getAbsolutePath();
			}
			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		}
	}

	/**
	 * 选择 图片
	 */
	private void handleSelectImageIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_CODE_LOAD_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled camera, picker or crop returns nothing and leaves the popup open.
		if (resultCode == RESULT_CANCELED) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		switch (requestCode) {
		case REQUEST_CODE_LOAD_IMAGE:
		case REQUEST_CODE_TAKE_PICTURE:
			// The gallery result names the picture inside data, so its path is resolved here; for
			// the camera, imgPath was already set in handleTackPicture.
			if (requestCode == REQUEST_CODE_LOAD_IMAGE) {
				imgPath = DemoUtils
						.resolvePhotoFromIntent(this, data,
								FileAccessor.getInstance().IMESSAGE_IMAGE);
			}
			if (!TextUtils.isEmpty(imgPath)) {
				File file = new File(imgPath);
				// A missing file ends handling without calling super or setting a result.
				if (file == null || !file.exists()) {
					return;
				}
				try {
					Bitmap bitmap = getSysMedia.scaleBitmap(imgPath);
					if (bitmap != null) {
						bitmap = BitmapRotateUtil.checkBitmapAngleToAdjust(
								imgPath, bitmap);
						BitmapScaleUtil.resetBitmapQuality(bitmap, imgPath);
					}
					// The crop target always has the same name, crop.jpg in the cache folder, so
					// each crop overwrites the last one.
					cropFilePath = FileCache.getIns().createCacheFilePath()
							+ "crop" + ".jpg";
				} catch (Exception e1) {
					e1.printStackTrace();
					// A failure while preparing skips cropping and falls through to super at the
					// end of the method.
					break;
				}
				try {
					String localPath = "file://" + imgPath;
					getSysMedia.findCutPic(this, localPath,
							Uri.fromFile(new File(cropFilePath)));
				} catch (Exception e) {
				}
				break;
			}
			return;
		case 10000:
		case CAMERA_REQUEST_CODE:
			if (10000 == requestCode
					|| CAMERA_REQUEST_CODE == requestCode) {
				// getSysMedia turns the result into a MediaEntity; a null entity means no crop is
				// started.
				MediaEntity userHead = getSysMedia.onActivityResult(
						requestCode, resultCode, data);
				if (userHead != null) {
					cropFilePath = FileCache.getIns().createCacheFilePath()
							+ "crop" + ".jpg";
					try {
						String localPath = "file://" + userHead.getMediaPath();
						getSysMedia.findCutPic(this, localPath,
								Uri.fromFile(new File(cropFilePath)));
					} catch (Exception e) {
					}
				}
			} else if (data != null && 50000 == requestCode) {
				Intent intent = new Intent(this, ImageZoomActivity.class);
				intent.putExtra("filePath", cropFilePath);
				startActivityForResult(intent, 10001);
			}
			break;
		case RESULT_REQUEST_CODE:
			// 取得裁剪后的图片
			if (data != null) {
				// The crop path is added to the returned data so the caller finds the image under
				// "filePath".
				data.putExtra("filePath", cropFilePath);
				setResult(REQULT_CODE, data);
				finish();
			}
			break;
		case 50000:
			if (data != null) {
				data.putExtra("filePath", cropFilePath);
				setResult(REQULT_CODE, data);
				finish();
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 以下是关于图片裁剪的部分代码
	/**
	 * 裁剪图片方法实现
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Asks the system crop action for a square 320x320 crop; with return-data true the bitmap
		// comes back in the extras under "data", and the answer arrives as RESULT_REQUEST_CODE,
		// which onActivityResult handles.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");
		// 1:1的话只能裁剪正方形
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, RESULT_REQUEST_CODE);
	}

	// 读取裁剪之后的图片数据
	private void getImageToView(Intent data) {
		// Reads the bitmap that startPhotoZoom asked to be returned under "data"; nothing happens
		// when the Intent has no extras.
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			Drawable drawable = new BitmapDrawable(photo);
		}
	}
}
