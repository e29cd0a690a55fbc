package net.dravator.temp.help;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.dravator.dangzeng.R;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.view.UIAlertView;

/**
 * 调用系统播放器播放视频
 */
public class VideoPlayerHelper {

	/**
	 * Opens the URL in the device's video player (ACTION_VIEW, type video/*). When the URL is
	 * empty or no player is installed, the message goes to alertView, or to a toast when
	 * alertView is null.
	 */
	public static void palyVideo(String url, Activity activity, UIAlertView alertView) {
		if (TextUtils.isEmpty(url)) {
			showError(alertView, "视频地址有误");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url.trim()), "video/*");
		try {
			// Throws ActivityNotFoundException when nothing installed handles video; that becomes
			// a message instead of a crash.
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			showError(alertView, "未找到可播放视频的应用");
		}
	}

	private static void showError(UIAlertView alertView, String msg) {
		if (alertView != null) {
			alertView.show(R.drawable.network_error, msg);
		} else {
			ToastView.showToast(msg);
		}
	}
}
