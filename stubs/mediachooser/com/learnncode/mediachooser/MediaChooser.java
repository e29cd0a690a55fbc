// Small replacement of the media chooser's settings entry point and the actions its picker broadcasts.
package com.learnncode.mediachooser;

public class MediaChooser {

	/** Broadcast with the chosen image paths in the string list extra {@link #EXTRA_LIST}. */
	public static final String IMAGE_SELECTED_ACTION = "lNc_imageSelectedAction";

	/** Broadcast with the chosen video paths in the string list extra {@link #EXTRA_LIST}. */
	public static final String VIDEO_SELECTED_ACTION = "lNc_videoSelectedAction";

	public static final String EXTRA_LIST = "list";

	public static void setSelectionLimit(int limit) {
		MediaChooserConstants.MAX_MEDIA_LIMIT = limit;
	}

	public static void setSelectedMediaCount(int count) {
		MediaChooserConstants.SELECTED_MEDIA_COUNT = count;
	}

	public static int getSelectedMediaCount() {
		return MediaChooserConstants.SELECTED_MEDIA_COUNT;
	}

	/** Images larger than this many megabytes are not offered. */
	public static void setImageSize(int sizeInMb) {
		MediaChooserConstants.SELECTED_IMAGE_SIZE_IN_MB = sizeInMb;
	}

	public static void showOnlyImageTab() {
		MediaChooserConstants.showImage = true;
		MediaChooserConstants.showVideo = false;
	}
}
