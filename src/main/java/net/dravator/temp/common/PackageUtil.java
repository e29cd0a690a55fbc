/*
 * Reads this app's package information from the package manager.
 */
package net.dravator.temp.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import net.dravator.temp.application.UIApplication;

public class PackageUtil {

	/** 本应用的包信息 */
	public static PackageInfo getPackageInfo() {
		try {
			return UIApplication.application.getPackageManager().getPackageInfo(
					UIApplication.application.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, returns a bare PackageInfo with the package name and an empty
			// version name, so callers never get null.
			PackageInfo info = new PackageInfo();
			info.packageName = UIApplication.application.getPackageName();
			info.versionName = "";
			return info;
		}
	}
}
