// Stand-in for the push SDK's string codec: encodes a value into its token, the lower-case hex MD5 of its UTF-8 bytes.
package com.igexin.base.codec;

import com.igexin.base.framework.crypto.CryptoUtil;

import java.nio.charset.StandardCharsets;

public class StringCodec {

    /** Returns null for null. */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : CryptoUtil.md5(value.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
