package net.dravator.temp.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.help.FilePathUtil;

/**
 * 图片缩放与压缩
 */
public class BitmapScaleUtil {

	/** JPEG quality used when a picture is written back */
	private static final int QUALITY = 85;

	/**
	 * Decodes the picture no larger than the screen (either way round), keeping its proportions.
	 * 
	 * @return null when the file is missing or not a picture
	 */
	public static Bitmap scaleBitmapToScreenSize(Context context, String path) {
		if (TextUtils.isEmpty(path) || !new File(path).exists()) {
			return null;
		}
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int maxW = Math.max(dm.widthPixels, dm.heightPixels);
		// The long side of the screen bounds the long side of the picture, whatever the current
		// orientation.
		int maxH = Math.min(dm.widthPixels, dm.heightPixels);
		if (maxW <= 0 || maxH <= 0) {
			// Fallback bounds when the metrics report no size.
			maxW = 1280;
			maxH = 720;
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass reads only the size, without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		if (opts.outWidth <= 0 || opts.outHeight <= 0) {
			return null;
		}
		int w = opts.outWidth;
		int h = opts.outHeight;
		// the longer side of the picture against the longer side of the screen
		int boundW = w >= h ? maxW : maxH;
		int boundH = w >= h ? maxH : maxW;

		// Halve while the halved picture still reaches the bounds: a 4000 x 3000 photo on a 1920 x
		// 1080 screen gets sample 2 (2000 x 1500).
		int sample = 1;
		while (w / (sample * 2) >= boundW || h / (sample * 2) >= boundH) {
			sample *= 2;
		}
		// Fresh options, so inJustDecodeBounds from the first pass is not carried over.
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeFile(path, opts);
		} catch (OutOfMemoryError e) {
			return null;
		}
		if (bitmap == null) {
			return null;
		}
		// Finishes the fit exactly: 2000 x 1500 scaled by min(0.96, 0.72) gives 1440 x 1080.
		float scale = Math.min((float) boundW / bitmap.getWidth(),
				(float) boundH / bitmap.getHeight());
		if (scale < 1f) {
			int dstW = Math.max(1, Math.round(bitmap.getWidth() * scale));
			int dstH = Math.max(1, Math.round(bitmap.getHeight() * scale));
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, dstW, dstH, true);
			if (scaled != bitmap) {
				bitmap.recycle();
			}
			bitmap = scaled;
		}
		return bitmap;
	}

	/**
	 * Writes the (scaled, turned) bitmap back over its file, JPEG at quality 85 (PNG for a .png
	 * file), so the file matches what is shown and uploads small. Only files in the app's own
	 * folders (its photo folder, FilePathUtil.getCameraPhoto(), and its private folders) are
	 * rewritten: a picture of the user's gallery is never changed.
	 * 
	 * @return the same bitmap
	 */
	public static Bitmap resetBitmapQuality(Bitmap bitmap, String path) {
		if (bitmap == null || TextUtils.isEmpty(path) || !isAppFile(path)) {
			return bitmap;
		}
		Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG
				: Bitmap.CompressFormat.JPEG;
		File file = new File(path);
		File tmp = new File(path + ".tmp");
		FileOutputStream out = null;
		try {
			// Written to a .tmp file first, so a failed compress leaves the original untouched.
			out = new FileOutputStream(tmp);
			boolean ok = bitmap.compress(format, QUALITY, out);
			out.close();
			out = null;
			if (ok) {
				file.delete();
				tmp.renameTo(file);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
			// A leftover .tmp is removed in every case.
			if (tmp.exists()) {
				tmp.delete();
			}
		}
		return bitmap;
	}

	private static boolean isAppFile(String path) {
		String target;
		try {
			// Canonical paths resolve ".." and links before the comparison with the allowed
			// folders.
			target = new File(path).getCanonicalPath();
		} catch (IOException e) {
			return false;
		}
		if (isUnder(target, FilePathUtil.getInstance().getCameraPhoto())) {
			return true;
		}
		Context context = UIApplication.application;
		if (context != null) {
			if (isUnder(target, context.getFilesDir())
					|| isUnder(target, context.getCacheDir())
					|| isUnder(target, context.getExternalCacheDir())
					|| isUnder(target, context.getExternalFilesDir(null))) {
				return true;
			}
		}
		return false;
	}

	private static boolean isUnder(String target, File dir) {
		return dir != null && isUnder(target, dir.getAbsolutePath());
	}

	private static boolean isUnder(String target, String dir) {
		if (TextUtils.isEmpty(dir)) {
			return false;
		}
		try {
			String base = new File(dir).getCanonicalPath();
			// The separator keeps a sibling such as "photos2" from matching "photos".
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
}
