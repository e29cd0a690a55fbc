package net.dravator.temp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Shows a caller's view in a plain dialog with no title and a see-through window background.
 */
public class SimpleDialogShow {

	private Dialog dialog;

	public void showDialog(Activity activity, View view) {
		// Any dialog still open is dismissed first, so each instance shows one dialog at a time.
		dimissDialog();
		dialog = new Dialog(activity);
		// Must come before setContentView, or requestWindowFeature throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		if (window != null) {
			// Colour 0 is fully transparent, so only the caller's view is drawn.
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public void dimissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}
}
