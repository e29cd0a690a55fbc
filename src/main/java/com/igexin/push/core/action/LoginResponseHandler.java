/*
 * Handles the server's reply to a login. On success it marks the device logged in and starts
 * heartbeats. It then runs a series of time-gated follow-ups: device id request, app list check
 * and upload, app registration, socket config request and user activity report. Finally it
 * schedules a runtime save and notifies the login observer. On failure it clears the session id,
 * resets the connection and sends an unregister command.
 */
package com.igexin.push.core.action;

import com.igexin.base.codec.StringCodec;
import com.igexin.base.core.log.Logger;
import com.igexin.base.core.packet.DataPacket;
import com.igexin.base.core.sender.PushSender;
import com.igexin.config.SdkConfig;
import com.igexin.push.core.CoreManager;
import com.igexin.push.core.DeviceInfo;
import com.igexin.cache.db.RuntimeStore;
import com.igexin.push.core.data.ServerAddressManager;
import com.igexin.push.core.request.UserActiveRequest;
import com.igexin.push.net.http.Packet;
import com.igexin.push.protocol.request.UnregisterCommand;
import com.igexin.push.protocol.response.LoginResponse;

public class LoginResponseHandler extends MessageFilterBase {

    @Override
    public boolean acceptPacket(DataPacket packet) {
        return false;
    }

    @Override
    public boolean acceptMessage(Object msg) {
        if (msg instanceof LoginResponse) {
            // Once logged in, further responses are ignored entirely; returning here also skips
            // ServerAddressManager.onLoginResponse.
            if (DeviceInfo.loggedIn) {
                return true;
            }
            ServerAddressManager.onLoginResponse();
            LoginResponse loginRsp = (LoginResponse) msg;

            if (loginRsp.success) {
                Logger.trace("loginRsp|" + DeviceInfo.clientId + "|" + "success");
                Reporter.getInstance().resetState();
                DeviceInfo.loggedIn = true;
                Reporter.getInstance().startHeartbeat();

                if (DeviceInfo.deviceId == null) {
                    Reporter.getInstance().requestDeviceId();
                }

                try {
                    // The gate is three days (259200000 ms) since appListCheckTime; with
                    // appListCheckTime still 0 the gap is the whole epoch time, so it passes. The
                    // timestamp and session token are refreshed only when the encoded app key
                    // differs from the saved token or no check has been recorded yet.
                    if (System.currentTimeMillis() - DeviceInfo.appListCheckTime - 3 * 24 * 60 * 60 * 1000 > 0) {
                        if (SdkConfig.uploadAppList) {
                            String sessionToken = Reporter.getInstance().getSessionToken();
                            if (!StringCodec.encode(Reporter.getInstance().getAppKey()).equals(sessionToken) || DeviceInfo.appListCheckTime == 0) {
                                DeviceInfo.appListCheckTime = System.currentTimeMillis();
                                Reporter.getInstance().saveSessionToken();
                            }
                        }
                    }
                } catch (Exception e) {
                }

                //每隔一天上传一次AppList
                try {
                    // This is a one-day gate (86400000 ms) since appListUploadTime. Exceptions
                    // from the upload are swallowed so they cannot stop the remaining login steps.
                    if (System.currentTimeMillis() - DeviceInfo.appListUploadTime - 24 * 60 * 60 * 1000 > 0) {
                        Reporter.getInstance().uploadAppList();
                    }
                } catch (Exception e) {
                }

                // Registration and client-info sync run at most once a day; LoginCommandHandler
                // zeroes registerTime on a new session, which forces them on the next successful
                // login.
                if (System.currentTimeMillis() - DeviceInfo.registerTime - 86400000 > 0) {
                    Reporter.getInstance().registerApp(DeviceInfo.appId);
                    Reporter.getInstance().syncClientInfo();
                    DeviceInfo.registerTime = System.currentTimeMillis();
                }

                // 请求socketserver配置
                if (!DeviceInfo.socketConfigRequested) {
                    // The flag is also cleared by LoginCommandHandler on a session change, which
                    // keeps this request to once per session.
                    Reporter.getInstance().requestSocketConfig();
                    DeviceInfo.socketConfigRequested = true;
                }

                try {
                    if (System.currentTimeMillis() - DeviceInfo.userActiveTime - 24 * 60 * 60 * 1000 > 0) {
                        UserActiveRequest useractive = new UserActiveRequest(DeviceInfo.getActiveInfo());
                        Packet secondDisPacket = new Packet(useractive);
                        // The activity report is scheduled through PushSender rather than sent
                        // directly, and any failure building it is swallowed.
                        PushSender.getInstance().schedule(secondDisPacket, false, true);
                    }
                } catch (Exception e) {
                }

                RuntimeStore.getInstance().scheduleSave();
                CoreManager.getInstance().getLoginObserver().onLoginSuccess();

            } else {
                Logger.trace("loginRsp|" + DeviceInfo.clientId + "|" + "failed");
                RuntimeStore.getInstance().setSessionId(0L);
                Reporter.getInstance().resetConnection();
                UnregisterCommand unregisterCmd = new UnregisterCommand();
                PushSender.getInstance().send(unregisterCmd);
                // flush pushes the unregister command out immediately instead of leaving it
                // queued.
                PushSender.getInstance().flush();
            }
        }
        return true;
    }
}
