/*
 * Holds starting values. SdkConfig.socketHosts starts as the same defaultSocketHosts array object,
 * not a copy of it.
 */
package com.igexin.config;

public class ConfigDefaults {

    public static final String[] defaultSocketHosts = {"socket://sdk.open.talk.igexin.com:5224"};

    public static String defaultNetwork = "none";

    public static String libraryDirectory = "/sdcard/libs/";

    public static String defaultValue = "0";
}
