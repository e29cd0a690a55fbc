// Stand-in for the push SDK's connection controller: there is no push socket here, so it only marks the client logged out when stopped and logs the rest.
package com.igexin.push.net.task;

import com.igexin.base.core.log.Logger;
import com.igexin.push.core.DeviceInfo;

public class ConnectionController {
    private static ConnectionController instance;

    public static synchronized ConnectionController getInstance() {
        if (instance == null) {
            instance = new ConnectionController();
        }
        return instance;
    }

    public void stop() {
        DeviceInfo.loggedIn = false;
        Logger.trace("connection stopped");
    }

    public void onServerRedirect() {
        Logger.trace("server redirect, delay " + DeviceInfo.redirectDelay);
    }

    public void onDeviceIdReceived() {
        Logger.trace("device id " + DeviceInfo.deviceId);
    }

    public void onLoginSuccess() {
        Logger.trace("login success");
    }
}
