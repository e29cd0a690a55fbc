package net.dravator.temp.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 按照照片的 EXIF 方向旋转图片
 */
public class BitmapRotateUtil {

	/**
	 * @return the bitmap turned upright as the file's EXIF orientation says; the same bitmap
	 *         when no turn is needed or the file has no orientation
	 */
	public static Bitmap checkBitmapAngleToAdjust(String path, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int degree = readPictureDegree(path);
		if (degree == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		try {
			// On success the input bitmap is recycled, so callers must use only the returned one.
			Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
			if (rotated != bitmap) {
				bitmap.recycle();
			}
			return rotated;
		} catch (OutOfMemoryError e) {
			// Out of memory: the turn is skipped and the input, still valid, is returned.
			return bitmap;
		}
	}

	private static int readPictureDegree(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			// Mirrored orientations, and files without EXIF or that cannot be read, are left as
			// they are.
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
