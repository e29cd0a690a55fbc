package com.cyraren.utils;

import android.util.DisplayMetrics;

/**
 * How many characters of a home list row's summary (14sp) fit on its one line, from the screen
 * width: the row keeps 10dp padding on each side and, before the summary, a tag icon two
 * characters wide (24dp and a 4dp gap); a picture row also has its 100dp picture and a 10dp gap.
 */
public class TxtLengthUtils {

	public static int getNewsFlashLength() {
		return fit(20 + 28);
	}

	public static int getNewsPictureLength() {
		return fit(20 + 110 + 28);
	}

	private static int fit(int usedDp) {
		DisplayMetrics dm = App.getInstance().getResources().getDisplayMetrics();
		// E.g. 1080px wide with density and scaledDensity both 3: (1080 − 48·3) / (14·3) = 936 /
		// 42, so 22 characters.
		float free = dm.widthPixels - usedDp * dm.density;
		// A screen too narrow gives 0, never a negative length.
		return Math.max(0, (int) (free / (14 * dm.scaledDensity)));
	}
}
