// Small replacement of the media chooser's shared settings: selection limit, count so far, size limit and media kinds.
package com.learnncode.mediachooser;

public class MediaChooserConstants {

	/** Most items the user may have chosen in all (this screen's picks plus earlier ones). */
	public static int MAX_MEDIA_LIMIT = 100;

	/** Items chosen so far; the picker adds its picks, callers take back the ones they drop. */
	public static int SELECTED_MEDIA_COUNT = 0;

	/** Largest image offered, in megabytes. */
	public static int SELECTED_IMAGE_SIZE_IN_MB = 20;

	public static boolean showImage = true;

	public static boolean showVideo = true;
}
