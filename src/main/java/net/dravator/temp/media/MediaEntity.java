package net.dravator.temp.media;

import android.graphics.Bitmap;

/**
 * 选取或拍摄的图片: its file path and a screen-sized bitmap of it.
 */
public class MediaEntity {

	/**
	 * mediaPath is the file on disk; the bitmap may be smaller and turned, so its size need not
	 * match the file.
	 */
	private String mediaPath;

	private Bitmap bitmap;

	public String getMediaPath() {
		return mediaPath;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
