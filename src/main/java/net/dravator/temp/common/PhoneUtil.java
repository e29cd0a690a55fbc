/*
 * Supplies device identifiers and build details as plain strings, read only from the ANDROID_ID
 * setting and Build fields.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息; 本应用无电话权限时 IMSI 为空, IMEI 用设备的 ANDROID_ID
 */
public class PhoneUtil {

	public static String getPhoneIMSI(Context context) {
		return "";
	}

	public static String getIMEI(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Settings can return null; the empty string spares callers a null check.
		return id == null ? "" : id;
	}

	public static String getPhoneBrand() {
		return Build.BRAND;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getPhoneOs() {
		return "Android " + Build.VERSION.RELEASE;
	}
}
