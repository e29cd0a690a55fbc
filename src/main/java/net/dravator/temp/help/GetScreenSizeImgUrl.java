package net.dravator.temp.help;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * Asks the image server for a picture sized to this screen: the screen width in pixels is added
 * to the image URL as the query parameter "width" (a server that does not resize ignores it).
 */
public class GetScreenSizeImgUrl {

	public static String getScreenSizeImgUrl(String imgUrl) {
		if (TextUtils.isEmpty(imgUrl)
				|| !(imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))) {
			return imgUrl;
		}
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		// The shorter side, so the same width is asked for in portrait and landscape.
		int width = Math.min(dm.widthPixels, dm.heightPixels);
		if (width <= 0) {
			return imgUrl;
		}
		String fragment = "";
		int hash = imgUrl.indexOf('#');
		String url = imgUrl;
		if (hash >= 0) {
			fragment = url.substring(hash);
			url = url.substring(0, hash);
		}
		return url + (url.indexOf('?') >= 0 ? "&" : "?") + "width=" + width + fragment;
	}
}
