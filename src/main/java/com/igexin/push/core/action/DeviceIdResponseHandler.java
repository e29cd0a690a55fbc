/*
 * Stores the device id from a "response_deviceid" action in DeviceInfo, schedules a runtime-store
 * save, and notifies the core controller once an id is present. A missing "deviceid" key throws a
 * JSONException, which is swallowed, leaving the stored id unchanged.
 */
package com.igexin.push.core.action;

import com.igexin.config.SdkConstants;
import com.igexin.push.core.CoreManager;
import com.igexin.push.core.DeviceInfo;
import com.igexin.cache.db.RuntimeStore;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdResponseHandler extends JsonActionHandler {

	private static final String TAG = SdkConstants.TAG;

	@Override
	public boolean acceptJsonAction(Object cmd, JSONObject action) {

		try {
			if (action.has("action") && action.getString("action").equals("response_deviceid")) {
				DeviceInfo.deviceId = action.getString("deviceid");
				RuntimeStore.getInstance().scheduleSave();

				if (DeviceInfo.deviceId != null) {
					//通知设备Id已返回
					CoreManager.getInstance().getController().onDeviceIdReceived();
				}

			}
		} catch (JSONException e) {

		}
		return true;
	}
}
