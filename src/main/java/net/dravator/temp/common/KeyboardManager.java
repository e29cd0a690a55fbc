/*
 * Shows and hides the soft keyboard through the system input-method service, reached from one
 * lazily created shared instance. Both methods need a context and the window token of an attached
 * view; if either is null, the call does nothing.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class KeyboardManager {

	private static KeyboardManager keyboardManager;

	private KeyboardManager() {
	}

	public static synchronized KeyboardManager getStance() {
		if (keyboardManager == null) {
			keyboardManager = new KeyboardManager();
		}
		return keyboardManager;
	}

	/**
	 * 隐藏软键盘; a null context or window token (view not attached yet) does nothing.
	 */
	public void hidenSoftKeyboard(Context context, IBinder windowToken) {
		InputMethodManager imm = getManager(context);
		if (imm != null && windowToken != null) {
			imm.hideSoftInputFromWindow(windowToken, 0);
		}
	}

	/**
	 * 显示软键盘, for the window that holds the given token.
	 */
	public void showSoftKeyboard(Context context, IBinder windowToken) {
		InputMethodManager imm = getManager(context);
		if (imm != null && windowToken != null) {
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly; being a toggle,
			// this call hides the keyboard if it is already showing.
			imm.toggleSoftInputFromWindow(windowToken,
					InputMethodManager.SHOW_FORCED, 0);
		}
	}

	private InputMethodManager getManager(Context context) {
		if (context == null) {
			return null;
		}
		return (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
