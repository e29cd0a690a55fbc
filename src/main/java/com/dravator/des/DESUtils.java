package com.dravator.des;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES decryption of the values the server sends coded (the FTP host, port, user and password).
 * <p>
 * Coding, which the server side must use too: DES/ECB/PKCS5Padding; the key is the UTF-8 bytes
 * of the key text, of which DES uses the first 8 (a shorter key is padded with zero bytes); the
 * cipher text travels as standard Base64 (RFC 4648 alphabet with '=' padding); the plain text is
 * UTF-8.
 */
public class DESUtils {

	/**
	 * ECB with PKCS5 padding must match the server exactly; any other mode or padding fails the
	 * padding check or returns garbage text.
	 */
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * @param decryptString
	 *            Base64 text of the cipher bytes; null or empty gives ""
	 * @param decryptKey
	 *            the key text (TempHttpParams.DES_KEY)
	 * @return the plain text
	 * @throws Exception
	 *             when the text is not Base64 or does not decrypt with this key
	 */
	public static String decryptDES(String decryptString, String decryptKey) throws Exception {
		if (TextUtils.isEmpty(decryptString)) {
			return "";
		}
		// Surrounding whitespace, such as a trailing newline, is dropped before decoding. Text
		// that is not Base64 throws IllegalArgumentException here.
		byte[] cipherBytes = Base64.decode(decryptString.trim(), Base64.DEFAULT);
		// A new Cipher on each call, because a Cipher holds state and cannot be shared between
		// threads that decrypt at the same time.
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, secretKey(decryptKey));
		// A wrong key usually ends in BadPaddingException, but it can also decrypt to unreadable
		// text without throwing.
		return new String(cipher.doFinal(cipherBytes), UTF8);
	}

	private static SecretKey secretKey(String key) throws Exception {
		// DESKeySpec needs at least 8 bytes. A fixed 8-byte array keeps short keys from throwing
		// and ignores bytes past the eighth. A non-ASCII character can be cut at that boundary.
		byte[] keyBytes = new byte[8];
		if (key != null) {
			byte[] raw = key.getBytes(UTF8);
			System.arraycopy(raw, 0, keyBytes, 0, Math.min(raw.length, 8));
		}
		return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes));
	}
}
