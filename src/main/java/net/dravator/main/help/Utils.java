/*
 * Starts app screens through intents: one helper relaunches a given activity with a bundle,
 * clearing activities above it, and the other packs an advert's title and link into a bundle for
 * the web page screen.
 */
package net.dravator.main.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.dravator.main.activity.WapDetailActivity;

public class Utils {

    /**
     * 重新启动Activity
     */
	public static void reStartActivity(Activity context, Class<?> className, Bundle bundle) {
		Intent intent = new Intent();
		intent.setClass(context, className);
		intent.putExtras(bundle);
        
		context.overridePendingTransition(0, 0);
		// 清除栈中位于目标Activity之上的Activity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		context.startActivity(intent);
	}

	/**
	 * Opens an advert's link in the web page screen, under the advert's title.
	 */
	public static void AdvSkipt(String linkUrl, String title, Context context) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("linkUrl", linkUrl);
		bundle.putBoolean("isHide", false);
		// The bundle carries three keys, title, linkUrl and isHide (always false here), and is
		// passed as is to WapDetailActivity.launcher.
		WapDetailActivity.launcher(context, WapDetailActivity.class, bundle);
	}
}
