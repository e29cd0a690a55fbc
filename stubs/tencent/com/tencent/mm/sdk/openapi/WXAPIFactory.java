// Stand-in for the WeChat SDK's WXAPIFactory: WeChat is not installed here; handleIntent only reads a response that an intent carries.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

	/** Intent extras of a response. */
	public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
	public static final String EXTRA_ERRCODE = "_wxapi_baseresp_errcode";
	public static final String EXTRA_ERRSTR = "_wxapi_baseresp_errstr";
	public static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

	private WXAPIFactory() {
	}

	/**
	 * Ignores all its arguments, unlike WeChat's factory, which binds the API to the app id.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new Api();
	}

	private static final class Api implements IWXAPI {

		@Override
		public boolean registerApp(String appId) {
			return false;
		}

		@Override
		public boolean isWXAppInstalled() {
			return false;
		}

		/** Calls handler.onResp with the response the intent's extras carry; false when it carries none. */
		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || handler == null) {
				return false;
			}
			Bundle extras = intent.getExtras();
			if (extras == null || !extras.containsKey(EXTRA_COMMAND_TYPE)
					|| !extras.containsKey(EXTRA_ERRCODE)) {
				return false;
			}
			Resp resp = new Resp(extras.getInt(EXTRA_COMMAND_TYPE));
			resp.errCode = extras.getInt(EXTRA_ERRCODE);
			resp.errStr = extras.getString(EXTRA_ERRSTR);
			resp.transaction = extras.getString(EXTRA_TRANSACTION);
			handler.onResp(resp);
			return true;
		}
	}

	private static final class Resp extends BaseResp {
		private final int type;

		Resp(int type) {
			this.type = type;
		}

		@Override
		public int getType() {
			return type;
		}
	}
}
