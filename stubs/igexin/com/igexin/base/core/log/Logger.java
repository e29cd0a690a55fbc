// Stand-in for the push SDK's logger: writes to android.util.Log under the SDK's tag.
package com.igexin.base.core.log;

import android.util.Log;

import com.igexin.config.SdkConstants;

public class Logger {

    public static void trace(String msg) {
        Log.d(SdkConstants.TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
