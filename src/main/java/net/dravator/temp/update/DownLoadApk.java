/*
 * Downloads an APK on a background thread and opens it in the installer. downloadApk turns away a
 * URL that is already downloading. download streams the body into a .tmp file and renames it to
 * the final name. The result is posted to the main thread, which either shows a failure toast or
 * calls install.
 */
package net.dravator.temp.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * 下载 apk 并调用系统安装: the file goes to the app's cache folder ("apk" under the external
 * cache when there is one, else under the internal cache), then the package installer opens it.
 */
public class DownLoadApk {

	private static final String APK_MIME = "application/vnd.android.package-archive";

	private static final int TIMEOUT = 20000;

	/** urls being downloaded now, so a second tap does not start the same download again */
	private static final Set<String> RUNNING = new HashSet<String>();

	public static void downloadApk(final String url, Context context) {
		if (context == null || TextUtils.isEmpty(url)) {
			return;
		}
		// The application context outlives the calling screen, and both the background thread and
		// the main-thread callback keep using it.
		final Context appContext = context.getApplicationContext() != null ? context
				.getApplicationContext() : context;
		final String apkUrl = url.trim();
		synchronized (RUNNING) {
			// add returns false when the trimmed URL is already in the set, so " x" and "x" count
			// as the same download.
			if (!RUNNING.add(apkUrl)) {
				toast(appContext, "正在下载中，请稍候");
				return;
			}
		}
		toast(appContext, "开始下载");
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File apk = download(appContext, apkUrl);
				synchronized (RUNNING) {
					// The URL is removed before the result is posted, so after a failure the same
					// URL can be tried again at once.
					RUNNING.remove(apkUrl);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (apk == null) {
							toast(appContext, "下载失败，请稍后重试");
						} else {
							install(appContext, apk);
						}
					}
				});
			}
		}, "apk-download").start();
	}

	private static File download(Context context, String url) {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}
		dir = new File(dir, "apk");
		// A folder that cannot be made gives null, which downloadApk reports as a failed download.
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		File apk = new File(dir, fileName(url));
		File tmp = new File(dir, apk.getName() + ".tmp");
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setInstanceFollowRedirects(true);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			in = conn.getInputStream();
			out = new FileOutputStream(tmp);
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			out.close();
			out = null;
			// An empty body counts as a failure. The finally block removes the .tmp file on every
			// path.
			if (tmp.length() == 0) {
				return null;
			}
			// An older file with the same name is deleted first, since File.renameTo may not
			// overwrite an existing file.
			if (apk.exists()) {
				apk.delete();
			}
			if (!tmp.renameTo(apk)) {
				return null;
			}
			// the installer runs in another process: let it read a file of the internal cache
			apk.setReadable(true, false);
			return apk;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
			}
			if (conn != null) {
				conn.disconnect();
			}
			if (tmp.exists()) {
				tmp.delete();
			}
		}
	}

	private static String fileName(String url) {
		String path = url;
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		// Examples: a URL ending in /p/app v2.apk?x=1 gives app_v2.apk, and one ending in / gives
		// update.apk. A name like .apk also becomes update.apk.
		String name = path.substring(path.lastIndexOf('/') + 1);
		name = name.replaceAll("[^A-Za-z0-9._-]", "_");
		if (TextUtils.isEmpty(name) || name.startsWith(".")) {
			name = "update" + name;
		}
		if (!name.toLowerCase().endsWith(".apk")) {
			name = name + ".apk";
		}
		return name;
	}

	private static void install(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), APK_MIME);
		// This flag is needed because the context may be the application's, which has no task of
		// its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			toast(context, "无法打开安装程序");
		}
	}

	/**
	 * Called both from the caller's thread in downloadApk and from the main thread in the posted
	 * callback.
	 */
	private static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
