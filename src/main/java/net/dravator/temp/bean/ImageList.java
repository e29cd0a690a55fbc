package net.dravator.temp.bean;

import android.graphics.Bitmap;

/**
 * A picture or video the user picked for an upload: its local path, its media type (3 is a
 * video) and its thumbnail.
 */
public class ImageList {

    /**
     * Each entry keeps its thumbnail in memory for as long as the entry is held.
     */
    private Bitmap bitmap;
    private String mediaPath;
    /**
     * Stays 0 until it is set, and 0 is not the video code 3.
     */
    private int mediaType;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
