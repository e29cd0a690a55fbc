/*
 * Static helpers that check external storage, write bitmaps as JPEG at quality 80, and delete
 * camera photos. Both writeBitmapToDisk overloads replace any existing file. After a successful
 * compress they return the file's absolute path; otherwise they return the path argument as given,
 * or null for a null bitmap.
 */
package net.dravator.temp.media;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.FilePathUtil;

public class MediaFileManager {
	/**
	 * Returns true only when storage is MEDIA_MOUNTED. Otherwise it shows a toast asking the user
	 * to check the storage card and returns false.
	 */
	public static boolean checkSdcard() {

		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			ToastView.showToast("请检查存储卡是否安装");

			return false;
		}
	}

	public static String writeBitmapToDisk(Bitmap bitmap, String path,
			String fileName) {
		if (bitmap == null) {
			return null;
		}

		try {
			File dir = new File(path);
			if (!dir.exists()) {
				// mkdir creates only the last directory level, so the parent must already exist.
				// Its result is not checked.
				dir.mkdir();
			}

			File file = new File(dir.getAbsolutePath() + File.separator
					+ fileName);

			// Deleting first means createNewFile starts from an empty file instead of keeping old
			// bytes.
			if (file.exists()) {
				file.delete();
			}

			file.createNewFile();

			FileOutputStream fout;

			fout = new FileOutputStream(file);
			// 压缩图片
			boolean isSuc = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
			// The stream is flushed and closed only on success. On failure the method returns the
			// directory passed in, not a file path.
			if (isSuc) {
				fout.flush();
				fout.close();
				path = file.getAbsolutePath();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return path;
	}

	/**
	 * Here path is the full file path, not a directory as in the other overload.
	 */
	public static String writeBitmapToDisk(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return null;
		}

		try {

			File file = new File(path);

			// 先按目录创建整条路径，再删掉末级目录，只留下父目录
			if (!file.exists()) {
				file.mkdirs();
			}

			if (file.exists()) {
				file.delete();
			}

			// This recreates the final path element as an empty file in place of the directory
			// just removed.
			file.createNewFile();

			FileOutputStream fout;

			fout = new FileOutputStream(file);
			// 压缩图片
			boolean isSuc = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
			if (isSuc) {
				fout.flush();
				fout.close();
				path = file.getAbsolutePath();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return path;
	}

	/**
	 * @Description 删除相机照片
	 * 
	 * @param imgPath
	 */
	public static void delCameraFile(String imgPath) {
		// Only paths containing the camera-photo directory string are deleted, so files outside
		// that directory are left alone.
		if (!TextUtils.isEmpty(imgPath)
				&& imgPath.contains(FilePathUtil.getInstance().getCameraPhoto())) {
			File file = new File(imgPath);
			if (file.exists()) {
				file.delete();
			}
		}
	}

}
