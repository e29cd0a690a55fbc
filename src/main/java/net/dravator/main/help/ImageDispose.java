package net.dravator.main.help;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理: bounded decoding, turning, scaling and flipping, and saving.
 */
public class ImageDispose {

	/** reverseflag: 不翻转 */
	public static final int REVERSE_NONE = 0;
	/** reverseflag: 左右翻转 */
	public static final int REVERSE_HORIZONTAL = 1;
	/** reverseflag: 上下翻转 */
	public static final int REVERSE_VERTICAL = 2;

	/**
	 * Decodes the file subsampled by a power of two so that it is not much larger than
	 * width x height; null when the file is not a picture.
	 */
	public static Bitmap getBitmapFromFile(File file, int width, int height) {
		if (file == null || !file.exists()) {
			return null;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Reads only the size; no pixel memory is used.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
		// A file that is not a picture leaves the size at -1.
		if (opts.outWidth <= 0 || opts.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		// A size of 0 or less decodes at full size.
		if (width > 0 && height > 0) {
			// Doubles while either side would still reach the target after one more halving.
			// Example: 4000x3000 with target 1000x1000 gives sample 4, decoded at 1000x750. The
			// result stays under twice the target on each side.
			while (opts.outWidth / (sample * 2) >= width
					|| opts.outHeight / (sample * 2) >= height) {
				sample *= 2;
			}
		}
		// Fresh options so inJustDecodeBounds is false and the pixels are decoded.
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		try {
			return BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * @param degree
	 *            clockwise turn in degrees
	 * @param scale
	 *            size factor (1 keeps the size)
	 * @param reverseflag
	 *            {@link #REVERSE_NONE}, {@link #REVERSE_HORIZONTAL} or {@link #REVERSE_VERTICAL}
	 * @return a new bitmap; the source is left as it is
	 */
	public static Bitmap toMatrix(Bitmap bitmap, float degree, float scale, int reverseflag) {
		if (bitmap == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		// A scale of 0 or less is ignored; 1 needs no step.
		if (scale > 0 && scale != 1) {
			matrix.postScale(scale, scale);
		}
		// Post operations apply in order: scale, then flip, then turn. Flipping after a 90-degree
		// turn would mirror along the other axis.
		if (reverseflag == REVERSE_HORIZONTAL) {
			matrix.postScale(-1, 1);
		} else if (reverseflag == REVERSE_VERTICAL) {
			matrix.postScale(1, -1);
		}
		if (degree != 0) {
			matrix.postRotate(degree);
		}
		// With a matrix, createBitmap moves the result to start at 0,0. Filtering smooths scaled
		// and turned pixels.
		Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		if (result == bitmap) {
			// createBitmap answers the source itself for an identity matrix; the caller frees
			// the source, so hand back a copy
			result = bitmap.copy(bitmap.getConfig(), true);
		}
		return result;
	}

	/**
	 * @return the bitmap as JPEG (quality 100)
	 */
	public static byte[] Bitmap2Bytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The bitmap must not be null. Quality 100 still loses some detail, since JPEG is lossy.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * Writes the bitmap to the file as JPEG (quality 100), replacing it.
	 * 
	 * @return whether it was written
	 */
	public static boolean saveBitmap(Bitmap bitmap, String fileName) {
		if (bitmap == null || fileName == null) {
			return false;
		}
		File file = new File(fileName);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			// The mkdirs result is not checked: a folder that cannot be made shows up as an
			// IOException when the file is opened.
			dir.mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			return ok;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
