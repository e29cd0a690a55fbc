package net.dravator.temp.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.dialog.ToastView;

/**
 * 版本检查: asks the server (general/GetVerInfo, which answers the newer version, if any, for
 * the clientVer every request carries), checks that it really is newer than this app, and offers
 * the download in a dialog.
 */
public class UpdateApkVerUtil {

	/**
	 * Results are posted here so the dialog and toasts are shown on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Set before the request starts and cleared in the posted result, so a check asked for while
	 * another runs is dropped.
	 */
	private boolean checking = false;

	/**
	 * 启动时自动检查: says nothing unless there is a new version.
	 */
	public void autoUpdateVerCheck(Activity activity) {
		check(activity, false);
	}

	/**
	 * 手动检查 (设置页): also says when there is no new version or no network.
	 */
	public void clickUpdateVerCheck(Activity activity) {
		// With no network the manual check says so at once and makes no request. When the
		// application object is not set yet, it goes ahead.
		if (UIApplication.application != null && !UIApplication.application.isHasNetWork()) {
			ToastView.showToast("网络不可用，请检查网络设置");
			return;
		}
		check(activity, true);
	}

	private void check(final Activity activity, final boolean manual) {
		if (activity == null || checking) {
			return;
		}
		checking = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				UpdateApkVerinfo info = null;
				try {
					// Any failure leaves info null, which counts as no new version.
					info = HttpRequestHelper.updateApp();
				} catch (Exception e) {
					e.printStackTrace();
				}
				final UpdateApkVerinfo result = info;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// This is cleared before the finishing test, so a closed activity does not
						// block later checks.
						checking = false;
						if (activity.isFinishing()) {
							return;
						}
						// An answer that is not really newer, or has no download link, counts as
						// no new version.
						if (result != null && isNewer(activity, result)
								&& !TextUtils.isEmpty(result.getDownUrl())) {
							showUpdateDialog(activity, result);
						} else if (manual) {
							ToastView.showToast("当前已是最新版本");
						}
					}
				});
			}
		}, "ver-check").start();
	}

	/**
	 * The server's versionCode against this app's when the server gives one, else the dotted
	 * versionName compared number by number; with neither the server's word stands.
	 */
	static boolean isNewer(Activity activity, UpdateApkVerinfo info) {
		PackageInfo pi;
		try {
			pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		} catch (Exception e) {
			// When this app's package info cannot be read, the server's word stands.
			return true;
		}
		// A verCode of 0 or less means the server gave none.
		if (info.getVerCode() > 0) {
			return info.getVerCode() > pi.versionCode;
		}
		if (!TextUtils.isEmpty(info.getVerName()) && !TextUtils.isEmpty(pi.versionName)) {
			return compareVersionName(info.getVerName(), pi.versionName) > 0;
		}
		return true;
	}

	static int compareVersionName(String a, String b) {
		// A leading v or V and the spaces after it are dropped. For "v2.10" against "2.9", the
		// parts are 2 = 2, then 10 > 9, so the result is 1.
		String[] pa = a.trim().replaceFirst("^[vV]\\s*", "").split("\\.");
		String[] pb = b.trim().replaceFirst("^[vV]\\s*", "").split("\\.");
		// A missing part counts as 0, so "2.1" equals "2.1.0".
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			int x = i < pa.length ? leadingNumber(pa[i]) : 0;
			int y = i < pb.length ? leadingNumber(pb[i]) : 0;
			if (x != y) {
				return x > y ? 1 : -1;
			}
		}
		return 0;
	}

	/**
	 * Only the digits at the start of a part count: "3beta" gives 3, and "rc1" or "" gives 0.
	 */
	private static int leadingNumber(String part) {
		int i = 0;
		while (i < part.length() && Character.isDigit(part.charAt(i))) {
			i++;
		}
		if (i == 0) {
			return 0;
		}
		try {
			// At most 9 digits are kept, so the value always fits an int and never overflows.
			return Integer.parseInt(part.substring(0, Math.min(i, 9)));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void showUpdateDialog(final Activity activity, final UpdateApkVerinfo info) {
		String title = "发现新版本";
		if (!TextUtils.isEmpty(info.getVerName())) {
			title += " V" + info.getVerName();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(TextUtils.isEmpty(info.getContent()) ? "是否下载新版本？" : info
				.getContent());
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				DownLoadApk.downloadApk(info.getDownUrl(), activity);
			}
		});
		builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
