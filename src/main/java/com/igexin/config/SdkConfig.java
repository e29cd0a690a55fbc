/*
 * Process-wide settings held in public static fields that any code can read and change.
 * ConfigStore writes eighteen of these fields to the config table, and onLoad overwrites them from
 * the stored rows. The host and URL fields are not saved by ConfigStore.
 */
package com.igexin.config;

/**
 * Sdk配置
 */
public class SdkConfig {
    /**
     * Refers to the same array object as ConfigDefaults.defaultSocketHosts, so changing an element
     * through either name changes both.
     */
    public static String[] socketHosts = ConfigDefaults.defaultSocketHosts;

    public static String apiUrl = "http://sdk.open.phone.igexin.com/api.php";

    public static String[] fallbackSocketHosts = {"socket://sdk.open.talk.igexin.com:5224"};

    public static String backupApiUrl = "http://sdk.open.phone.igexin.com:8003/api.php";

    /**
     * Int and long fields without an initializer start at 0 until ConfigStore.onLoad or other code sets
     * them.
     */
    public static int silentBeginTime;

    public static int silentDuration;

    public static boolean doMainBackUp = false;

    public static boolean readLocalCell = true;

    public static boolean uploadAppList = true;

    public static boolean sendMessage = true;

    public static boolean setTag = true;

    public static boolean setSilentTime = true;

    public static boolean setHeartbeatInterval = true;

    public static boolean setSocketTimeout = true;

    public static boolean caEnabled = true;

    public static boolean snlEnabled = false;

    /**
     * The starting value 1048576 equals 1024 × 1024.
     */
    public static long maxActiveFlow = 1048576L;

    public static int heartbeatInterval;

    public static int socketTimeout;

    public static long blockEndTime;

    public static boolean guard = true;

    public static boolean wakeup = true;
}
