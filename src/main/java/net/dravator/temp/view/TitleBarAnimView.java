package net.dravator.temp.view;

/**
 * Holds the listener through which a list page learns its scroll direction (to show or hide a
 * floating button or title bar).
 */
public class TitleBarAnimView {

	/**
	 * The class holds no state. Only this callback type is used.
	 */
	public interface ScrollOrientationListener {
		/** @param topToDown true when the list moves from top to bottom (the user scrolls back up) */
		void orientation(boolean topToDown);
	}
}
