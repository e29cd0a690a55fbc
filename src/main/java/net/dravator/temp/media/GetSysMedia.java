package net.dravator.temp.media;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 调用系统相机拍照、从相册选图与系统裁剪. The activity passes its onActivityResult on to
 * {@link #onActivityResult(int, int, Intent)}, which answers the picture for the requests made
 * here and null for any other request.
 */
public class GetSysMedia {

	/** 从相册选图 */
	public static final int REQUEST_SD_CARD = 10000;
	/** 拍照 */
	public static final int REQUEST_CAMERA = 20000;
	/** 裁剪 */
	public static final int REQUEST_CUT = 50000;

	/** Kept static so a screen re-created while the camera ran still finds its photo. */
	private static String cameraPath;

	private final Activity activity;

	public GetSysMedia(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Starts the camera, which writes the photo to a new file of the app's photo cache.
	 */
	public void getPhotoFromCamera() {
		// Without external storage nothing starts and no result comes back.
		if (!MediaFileManager.checkSdcard()) {
			return;
		}
		// The path is remembered in cameraPath for onActivityResult, which reads it instead of the
		// result intent.
		String path = FileCache.getIns().createCacheFilePath() + ".jpg";
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		cameraPath = path;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Starts the gallery to pick one picture.
	 */
	public void getPhotoFromSdCard() {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_SD_CARD);
	}

	/**
	 * @return the photo taken or picked (path and screen-sized upright bitmap); null when the
	 *         request was cancelled, failed or is not one of these
	 */
	public MediaEntity onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return null;
		}
		String path = null;
		if (requestCode == REQUEST_CAMERA) {
			path = cameraPath;
			// Cleared so a later result cannot pick up the same photo twice.
			cameraPath = null;
		} else if (requestCode == REQUEST_SD_CARD) {
			if (data != null && data.getData() != null) {
				path = resolvePath(data.getData());
			}
		} else {
			return null;
		}
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		File file = new File(path);
		// An empty file means the camera or the copy wrote nothing.
		if (!file.exists() || file.length() == 0) {
			return null;
		}
		// Scaled before turning, so the turn works on the smaller bitmap; the EXIF is still read
		// from the file at path.
		Bitmap bitmap = scaleBitmap(path);
		if (bitmap == null) {
			return null;
		}
		bitmap = BitmapRotateUtil.checkBitmapAngleToAdjust(path, bitmap);
		MediaEntity entity = new MediaEntity();
		entity.setMediaPath(path);
		entity.setBitmap(bitmap);
		return entity;
	}

	/**
	 * @return the picture decoded no larger than the screen, or null
	 */
	public Bitmap scaleBitmap(String path) {
		return BitmapScaleUtil.scaleBitmapToScreenSize(activity, path);
	}

	/**
	 * Starts the system cropper on the picture (a "file://" URI text) for a square of 320 x 320,
	 * written as JPEG to outUri; the result comes back with {@link #REQUEST_CUT}. Throws
	 * ActivityNotFoundException when the device has no cropper.
	 */
	public void findCutPic(Activity activity, String localPath, Uri outUri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.parse(localPath), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		activity.startActivityForResult(intent, REQUEST_CUT);
	}

	/**
	 * A file URI gives its path; a content URI its MediaStore file when that is readable,
	 * otherwise a copy of its content in the app's photo cache.
	 */
	private String resolvePath(Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = activity.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				// The DATA column may be missing, empty or name a file this app cannot read; each
				// of those falls back to copying.
				if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
					return path;
				}
			}
		} catch (Exception e) {
			// no DATA column: copy the content below
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return copyToCache(uri);
	}

	private String copyToCache(Uri uri) {
		String path = FileCache.getIns().createCacheFilePath() + ".jpg";
		InputStream in = null;
		OutputStream out = null;
		try {
			in = activity.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			out = new FileOutputStream(path);
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			return path;
		} catch (Exception e) {
			// A partial copy is deleted so no truncated picture is left behind.
			new File(path).delete();
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
