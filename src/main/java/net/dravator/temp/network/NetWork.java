/*
 * Reads the active connection through the context held in UIApplication.application, which must be
 * set before any call.
 */
package net.dravator.temp.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.dravator.temp.application.UIApplication;

public class NetWork {

	/** 无网络 */
	public static final int TYPE_NONE = 0;
	/** WIFI */
	public static final int TYPE_WIFI = 1;
	/** 移动网络 */
	public static final int TYPE_MOBILE = 2;

	private static NetworkInfo activeInfo() {
		ConnectivityManager cm = (ConnectivityManager) UIApplication.application
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean getNetworkStatus() {
		NetworkInfo info = activeInfo();
		return info != null && info.isConnected();
	}

	/** 当前网络类型: 0 无网络, 1 WIFI, 2 移动网络 */
	public static int isWifiOr2GNetWork() {
		NetworkInfo info = activeInfo();
		if (info == null || !info.isConnected()) {
			return TYPE_NONE;
		}
		// Every connected type other than Wi-Fi, Ethernet included, counts as TYPE_MOBILE; no
		// active network, or one that is not yet connected, gives TYPE_NONE.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
	}
}
