/*
 * Applies a "redirect_server" action. It builds a list of socket addresses with expiry times from
 * "address_list" and stores the overall delay in DeviceInfo.redirectDelay. It then hands the list
 * to ServerAddressManager and tells the core controller about the redirect. A missing "delay" or
 * "address_list" key aborts the action before anything is stored.
 */
package com.igexin.push.core.action;

import com.igexin.config.SdkConstants;
import com.igexin.push.core.CoreManager;
import com.igexin.push.core.DeviceInfo;
import com.igexin.push.core.data.ServerAddress;
import com.igexin.push.core.data.ServerAddressManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedirectServerHandler extends JsonActionHandler {

    private static final String TAG = SdkConstants.TAG;

    @Override
    public boolean acceptJsonAction(Object cmd, JSONObject action) {
        try {
            if (action.has("action") && action.getString("action").equals("redirect_server")) {
                String delayStr = action.getString("delay");
                List<ServerAddress> redirectServerList = new ArrayList<>();
                JSONArray addressList = action.getJSONArray("address_list");
                for (int i = 0; i < addressList.length(); i++) {
                    String addressStr = addressList.getString(i);
                    int pos = addressStr.indexOf(',');
                    if (pos > 0) {
                        String host = addressStr.substring(0, pos);
                        String delay = addressStr.substring(pos + 1);
                        long currentTime = System.currentTimeMillis();
                        if (delay != null) {
                            try {
                                long d = Long.parseLong(delay);
                                ServerAddress sockaddr = new ServerAddress();
                                sockaddr.address = "socket://" + host;
                                sockaddr.expireTime = currentTime + d * 1000;
                                redirectServerList.add(sockaddr);
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                }

                // An unparsable delay leaves 0, which still passes the check below and sets
                // redirectDelay to 0. A negative value such as "-5" becomes -5000 and is not
                // stored.
                long delay = 0L;
                try {
                    delay = Long.parseLong(delayStr) * 1000L;
                } catch (NumberFormatException e) {

                }
                // 保存返回的延迟时间
                if (delay >= 0)
                    DeviceInfo.redirectDelay = delay;
                // This is reached even when every entry was skipped, so the manager can receive an
                // empty list.
                ServerAddressManager.setRedirectAddresses(redirectServerList);
                CoreManager.getInstance().getController().onServerRedirect();
            }
        } catch (JSONException e) {

        }
        return true;
    }
}
