// Stand-in for the push SDK's reporter: hands a received push payload to the app as the SDK's broadcast; its requests to the push server send nothing, as no server is there.
package com.igexin.push.core.action;

import android.content.Context;
import android.content.Intent;

import com.igexin.base.codec.StringCodec;
import com.igexin.base.core.log.Logger;
import com.igexin.push.core.CoreManager;
import com.igexin.push.core.DeviceInfo;
import com.igexin.push.core.bean.PushMessage;
import com.igexin.push.net.task.ConnectionController;
import com.igexin.push.net.task.FeedbackTask;
import com.igexin.push.protocol.response.CdnReceiveEntry;
import com.igexin.push.protocol.response.FormattedMessage;
import com.igexin.push.protocol.response.LoginSession;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Reporter {
    /** The app's push receiver listens for this prefix plus the app id. */
    public static final String ACTION_PREFIX = "com.igexin.sdk.action.";
    /** Value of the "action" extra for a pass-through payload, as the app's receiver reads it. */
    public static final int ACTION_PAYLOAD = 10001;

    private static Reporter instance;

    private String sessionToken;

    public static synchronized Reporter getInstance() {
        if (instance == null) {
            instance = new Reporter();
        }
        return instance;
    }

    /**
     * Broadcasts the payload to the app: action prefix + the message's "appid" (or the app's own
     * id), extras "action" 10001, "payload", "taskid", "messageid".
     */
    public void handlePushMessage(JSONObject action, byte[] payload) {
        deliverPayload(action.optString("appid", DeviceInfo.appId), action.optString("taskid", null),
                action.optString("messageid", null), payload);
    }

    private void deliverPayload(String appId, String taskId, String messageId, byte[] payload) {
        Context context = CoreManager.getInstance().getContext();
        if (context == null) {
            Logger.trace("push core not started, message dropped: " + taskId);
            return;
        }
        Intent intent = new Intent(ACTION_PREFIX + appId);
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", ACTION_PAYLOAD);
        intent.putExtra("payload", payload);
        intent.putExtra("taskid", taskId);
        intent.putExtra("messageid", messageId);
        context.sendBroadcast(intent);
    }

    /** Value of the "action" extra that carries the client id. */
    public static final int ACTION_CLIENT_ID = 10002;

    /**
     * Hands the client id to the app (extras "action" 10002, "clientid"). With no push server to
     * assign one, the id is made once from the app id and the package name.
     */
    public void deliverClientId() {
        Context context = CoreManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        if (DeviceInfo.clientId == null) {
            DeviceInfo.clientId = md5(DeviceInfo.appId + "|" + context.getPackageName());
        }
        Intent intent = new Intent(ACTION_PREFIX + DeviceInfo.appId);
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", ACTION_CLIENT_ID);
        intent.putExtra("clientid", DeviceInfo.clientId);
        context.sendBroadcast(intent);
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * Downloads a CDN message's payload on a background thread and delivers it like a push
     * message; the server's later "RCV" acknowledgement finds its feedback in receiveMap.
     */
    public void startCdnTask(final String url, FormattedMessage cmd, final PushMessage message) {
        DeviceInfo.receiveMap.put(message.getMessageId(), new CdnReceiveEntry(new FeedbackTask(message)));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] payload = download(url);
                if (payload != null) {
                    deliverPayload(message.getAppId(), message.getTaskId(), message.getMessageId(), payload);
                }
            }
        }, "push-cdn");
        thread.setDaemon(true);
        thread.start();
    }

    /** The body of a GET, or null on any failure. */
    private static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            Logger.trace("cdn download failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public LoginSession buildLoginCommand() {
        LoginSession session = new LoginSession();
        session.id = DeviceInfo.sessionId;
        return session;
    }

    public String getAppKey() {
        return DeviceInfo.appKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** Keeps the encoded app key as the session token. */
    public void saveSessionToken() {
        sessionToken = StringCodec.encode(getAppKey());
    }

    public void resetConnection() {
        ConnectionController.getInstance().stop();
    }

    /** No retry or backoff state is kept here, so there is nothing to reset. */
    public void resetState() {
    }

    // The requests below would go to the push server, which is not there: they send nothing.

    public void startHeartbeat() {
        notSent("heartbeat");
    }

    public void requestDeviceId() {
        notSent("device id request");
    }

    public void requestSocketConfig() {
        notSent("socket config request");
    }

    public void uploadAppList() {
        notSent("app list");
    }

    public void registerApp(String appId) {
        notSent("register of app " + appId);
    }

    public void syncClientInfo() {
        notSent("client info");
    }

    public void reportMessage(PushMessage message) {
        notSent("receipt of message " + message.getMessageId());
    }

    public void reportFeedback(String appId, String taskId, String actionId, String result, long timestamp) {
        notSent("feedback " + actionId + " of task " + taskId);
    }

    private static void notSent(String what) {
        Logger.trace("no push server, not sent: " + what);
    }
}
