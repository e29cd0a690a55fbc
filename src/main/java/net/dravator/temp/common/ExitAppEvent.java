package net.dravator.temp.common;

import net.dravator.temp.dialog.ToastView;

/**
 * 再按一次退出程序: the first back press shows a hint; a second one within two seconds answers
 * true, and the caller leaves the app.
 */
public class ExitAppEvent {

	private static final long EXIT_INTERVAL = 2000;

	private static long lastPressTime = 0;

	public static boolean exit() {
		long now = System.currentTimeMillis();
		// Zero means there was no earlier press. The window includes 2000 ms exactly.
		if (lastPressTime > 0 && now - lastPressTime <= EXIT_INTERVAL) {
			// Reset, so the next press after leaving starts again with the hint.
			lastPressTime = 0;
			return true;
		}
		lastPressTime = now;
		ToastView.showToast("再按一次退出程序");
		return false;
	}
}
