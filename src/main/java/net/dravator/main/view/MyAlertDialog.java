/*
 * Shows a short message in a dialog whose window content is replaced by a custom layout; the class
 * builds, holds and shows a separate AlertDialog rather than showing itself.
 */
package net.dravator.main.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import net.dravator.d1040.R;

public class MyAlertDialog extends AlertDialog {

	private AlertDialog alertDialog ;
	private Context context; 

	public MyAlertDialog(Context context) {
		super(context);
		this.context = context;
		if (alertDialog == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
			alertDialog = alertDialogBuilder.create();
		}
	}

	public void showDialog(String string) {
		// Each call reuses the same inner dialog, so repeated calls only update its text.
		if (alertDialog == null) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
			alertDialog = alertDialogBuilder.create();
		}
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// Content is swapped only after show(), because AlertDialog installs its own layout when
		// first shown, which would replace an earlier setContentView.
		window.setContentView(R.layout.input_alertview_layout);
		((Activity) context).getWindowManager();
		TextView textview = (TextView) window.findViewById(R.id.textview);
		textview.setText(string);
	}
	
}
