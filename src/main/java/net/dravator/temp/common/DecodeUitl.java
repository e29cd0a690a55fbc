package net.dravator.temp.common;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Text sent to and read from the server in URL encoding (UTF-8): JSON upload parameters are
 * encoded before posting, article content and search keys are decoded after reading.
 */
public class DecodeUitl {

	/**
	 * Both encode and decode use this charset, so the two stay symmetric.
	 */
	private static final String CHARSET = "UTF-8";

	/**
	 * Null or empty text is returned as it is.
	 */
	public static String encode(String text) {
		if (TextUtils.isEmpty(text)) {
			return text;
		}
		try {
			// Form encoding turns spaces into '+', not %20.
			return URLEncoder.encode(text, CHARSET);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a standard charset on every Java platform, so this branch is not reached in
			// practice.
			return text;
		}
	}

	/**
	 * Null or empty text is returned as it is; text that is not valid URL encoding (for example
	 * a lone '%') is returned unchanged.
	 */
	public static String decode(String text) {
		if (TextUtils.isEmpty(text)) {
			return text;
		}
		try {
			// A '+' decodes to a space, matching the form encoding of encode.
			return URLDecoder.decode(text, CHARSET);
		} catch (UnsupportedEncodingException e) {
			return text;
		} catch (IllegalArgumentException e) {
			return text;
		}
	}
}
