package net.dravator.temp.help;

import android.view.View;

/**
 * Tells whether a point lies inside a view's area on screen.
 */
public class ViewConstansPointUtil {

	/**
	 * @return true when (x, y), in screen pixels, is inside the shown view; false for a null or
	 *         hidden view.
	 */
	public static boolean checkViewConstansPoint(View view, int x, int y) {
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return false;
		}
		int[] location = new int[2];
		// Compares in screen coordinates, so x and y must be screen based too (as
		// MotionEvent.getRawX/getRawY); both edges count as inside.
		view.getLocationOnScreen(location);
		return x >= location[0] && x <= location[0] + view.getWidth()
				&& y >= location[1] && y <= location[1] + view.getHeight();
	}
}
