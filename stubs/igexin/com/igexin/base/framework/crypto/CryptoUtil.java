// Stand-in for the push SDK's crypto helper: MD5 digests and AES (key = MD5 of the key text, random IV in front) via java.security/javax.crypto.
package com.igexin.base.framework.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    private static final int IV_LENGTH = 16;

    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encrypt(byte[] data, String key) {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] body = crypt(Cipher.ENCRYPT_MODE, data, key, iv);
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    /** Throws IllegalStateException when the data was not made by encrypt with this key. */
    public static byte[] decrypt(byte[] data, String key) {
        if (data == null || data.length < IV_LENGTH) {
            throw new IllegalStateException("not encrypted data");
        }
        return crypt(Cipher.DECRYPT_MODE, Arrays.copyOfRange(data, IV_LENGTH, data.length), key,
                Arrays.copyOf(data, IV_LENGTH));
    }

    private static byte[] crypt(int mode, byte[] data, String key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = md5(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
