/*
 * Reports whether a user is signed in and, if asked, opens a login screen when no user is.
 */
package net.dravator.temp.help;

import android.content.Context;

import net.dravator.temp.dialog.ToastView;

import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.activity.LoginActivity;
import net.dravator.temp.application.UIApplication;

/**
 * 跳转到登录页
 * 
 */

public class LoginHelper {
	public static boolean login(Context context, boolean autoGo, boolean showToast) {
		return login(context, LoginActivity.class, autoGo, showToast);
	}
	
	@SuppressWarnings("rawtypes")
	public static boolean login(Context context, Class clazz, boolean autoGo, boolean showToast) {
		boolean result = false;
		if (UIApplication.application.getUserModel() != null) {// 已经登录
			result = true;
		} else {
			if (autoGo) {
				if (showToast)
					ToastView.showToast("请先登录！");
				BaseActivity.launcher(context, clazz, null);
			}
			result = false;
		}
		return result;
	}
	
}
