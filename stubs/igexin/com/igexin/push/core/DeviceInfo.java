// Stand-in for the push SDK's client state: the static fields the core, its stores and its handlers share.
package com.igexin.push.core;

import com.igexin.base.codec.StringCodec;
import com.igexin.push.protocol.response.CdnReceiveEntry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceInfo {
    /** From the manifest meta-data PUSH_APPID / PUSH_APPKEY, read by CoreManager.init. */
    public static String appId;
    public static String appKey;
    public static String clientId;

    public static String deviceId;
    public static String registerId;
    /** Middle part of a generated register id; CoreManager.init sets it to the package name. */
    public static String registerIdSeed;
    public static boolean isFirstInit = true;

    public static long sessionId;
    public static String encodedSessionId;

    /** Backup files and their key, set by CoreManager.init. */
    public static String sessionFilePath;
    public static String sessionFileId;
    public static String sessionFileExtra;
    public static String deviceIdFilePath;
    public static String cryptoKey;

    public static boolean loggedIn;
    public static boolean socketConfigRequested;
    public static long redirectDelay;

    public static long registerTime;
    public static long userActiveTime;
    public static long appListCheckTime;
    public static long appListUploadTime;
    public static long lastBindAppTime;
    public static long lastAddPhoneInfoTime;
    public static long lastUpdateCaPermissionTime;
    public static long lastUploadAppsTime;
    public static long lastOfflineTime;
    public static long lastChange2BackupTime;
    public static long lastGetSdkConfigTime;
    public static long lastUploadBiTime;

    /** Pending timers by task id, cancelled when the task's push message arrives. */
    public static Map<String, Timer> taskTimers = new ConcurrentHashMap<String, Timer>();
    /** CDN messages by message id, waiting for the server's "RCV" acknowledgement. */
    public static Map<String, CdnReceiveEntry> receiveMap = new ConcurrentHashMap<String, CdnReceiveEntry>();

    /** Sets the session id and its encoded token together. */
    public static void updateSessionId(long id) {
        sessionId = id;
        encodedSessionId = StringCodec.encode(String.valueOf(id));
    }

    /** The user-active report: client id, app id and the current time, as JSON text. */
    public static String getActiveInfo() {
        try {
            JSONObject info = new JSONObject();
            info.put("action", "useractive");
            info.put("cid", clientId);
            info.put("appid", appId);
            info.put("time", System.currentTimeMillis());
            return info.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
