/*
 * Stores the user's choice to receive push messages in shared preferences, defaulting to true, and
 * switches the push client on or off to match.
 */
package net.dravator.temp.push;

import android.content.Context;

import com.igexin.sdk.PushManager;

import net.dravator.temp.file.SharedPreferencesBase;

/**
 * 推送消息开关: 设置页改变, 接收推送时读取; 未设置过时默认接收
 */
public class PushAcceptMsg {

	private static final String KEY_ACCEPT_MSG = "push_accept_msg";

	public boolean isAcceptMsg(Context context) {
		return SharedPreferencesBase.getInstance(context).getBooleanParams(KEY_ACCEPT_MSG, true);
	}

	public void pushAccept(Context context, boolean accept) {
		// The choice is saved first, so it is stored even if the switch call throws.
		SharedPreferencesBase.getInstance(context).saveParams(KEY_ACCEPT_MSG, accept);
		if (accept) {
			PushManager.getInstance().turnOnPush(context);
		} else {
			PushManager.getInstance().turnOffPush(context);
		}
	}
}
