/*
 * Frees a bitmap's pixel memory, skipping null and already recycled bitmaps.
 */
package net.dravator.temp.common;

import android.graphics.Bitmap;

public class BitmapRecycle {

	public static void recycle(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
