// Stand-in for the push SDK's Base64 helper: delegates to android.util.Base64.
package com.igexin.push.util;

import android.util.Base64;

public class Base64Encoder {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
