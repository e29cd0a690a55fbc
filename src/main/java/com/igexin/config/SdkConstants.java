/*
 * Holds the string "PushSdk" in a static, non-final field named TAG.
 */
package com.igexin.config;

public class SdkConstants {

	public static String TAG = "PushSdk";

}
