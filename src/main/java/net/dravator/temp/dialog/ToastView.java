package net.dravator.temp.dialog;

import android.widget.Toast;

import net.dravator.temp.application.UIApplication;

/**
 * 全局提示: shows a short toast through the application context. One toast is reused, so a new
 * message replaces the one on screen instead of queueing behind it. Call from the UI thread.
 */
public class ToastView {

	private static Toast toast;

	public static void showToast(int resId) {
		showToast(UIApplication.application.getString(resId));
	}

	public static void showToast(String text) {
		// Null text shows an empty toast instead of failing.
		if (text == null) {
			text = "";
		}
		if (toast == null) {
			// Made with the application context, so the toast never holds an activity.
			toast = Toast.makeText(UIApplication.application, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}
}
