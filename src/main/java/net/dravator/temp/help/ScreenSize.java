/*
 * Screen helpers: the default display, and a size tier chosen from the screen width in pixels.
 */
package net.dravator.temp.help;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {

	public static Display getDisplay(Context context) {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	/**
	 * 启动图尺寸档: 1 宽度 480 以下, 2 宽度 720 以下, 3 宽度 1080 以下, 4 更宽
	 */
	public static int getScreenSizeIndex(Context context) {
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// The limits are inclusive: a width of exactly 720 gives 2, and 721 gives 3.
		if (width <= 480) {
			return 1;
		} else if (width <= 720) {
			return 2;
		} else if (width <= 1080) {
			return 3;
		}
		return 4;
	}
}
