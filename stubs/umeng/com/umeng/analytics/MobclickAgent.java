// Stand-in for the Umeng analytics SDK's MobclickAgent: takes the calls and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	private MobclickAgent() {
	}

	/**
	 * Records no session, unlike Umeng's onResume.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}
}
