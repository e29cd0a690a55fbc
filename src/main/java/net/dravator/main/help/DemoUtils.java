package net.dravator.main.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册选图的辅助方法
 */
public class DemoUtils {

	/**
	 * Copies the picture the gallery returned (content or file URI in the intent) into dir, so
	 * it can be turned, compressed and cropped without changing the user's own picture.
	 * 
	 * @return the copy's path, or null when the intent has no picture or the copy fails
	 */
	public static String resolvePhotoFromIntent(Context context, Intent data, String dir) {
		if (context == null || data == null || data.getData() == null
				|| TextUtils.isEmpty(dir)) {
			return null;
		}
		Uri uri = data.getData();
		File folder = new File(dir);
		// No folder, no copy.
		if (!folder.exists() && !folder.mkdirs()) {
			return null;
		}
		// The name carries the time in milliseconds, so each pick gets its own file.
		File target = new File(folder, "PICK_" + System.currentTimeMillis() + ".jpg");
		InputStream in = null;
		OutputStream out = null;
		try {
			// File URIs are read directly; anything else goes through the ContentResolver.
			if ("file".equalsIgnoreCase(uri.getScheme())) {
				in = new FileInputStream(uri.getPath());
			} else {
				in = context.getContentResolver().openInputStream(uri);
			}
			// openInputStream can return null when the provider fails.
			if (in == null) {
				return null;
			}
			out = new FileOutputStream(target);
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			// Closed before the length check so every byte is on disk. The field is set to null so
			// finally does not close it twice.
			out.close();
			out = null;
			return target.length() > 0 ? target.getAbsolutePath() : null;
		} catch (Exception e) {
			e.printStackTrace();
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
			// An empty copy is deleted, so no zero-length file is left behind.
			if (target.exists() && target.length() == 0) {
				target.delete();
			}
		}
	}
}
