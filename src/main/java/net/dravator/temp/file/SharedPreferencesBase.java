/*
 * Wraps one private preferences file, opened on the application context; each getInstance call
 * builds a new wrapper over that same file.
 */
package net.dravator.temp.file;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储; 每个值都以文本保存, 读出时按要求的类型转换, 转换不了时返回默认值
 */
public class SharedPreferencesBase {

	private SharedPreferences preferences;

	private SharedPreferencesBase(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("d1040", Context.MODE_PRIVATE);
	}

	public static SharedPreferencesBase getInstance(Context context) {
		return new SharedPreferencesBase(context);
	}

	public void saveParams(String key, Object value) {
		// commit writes synchronously and blocks the calling thread; a null value is stored as the
		// text "null".
		preferences.edit().putString(key, String.valueOf(value)).commit();
	}

	public String getStrParams(String key) {
		return getStrParams(key, "");
	}

	public String getStrParams(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public int getIntParams(String key) {
		return getIntParams(key, 0);
	}

	public int getIntParams(String key, int defValue) {
		try {
			// A missing key reads as "", which fails to parse and yields defValue; for example, a
			// stored "12" gives 12 and a stored "abc" gives defValue.
			return Integer.parseInt(preferences.getString(key, ""));
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	public long getLongParams(String key) {
		return getLongParams(key, 0);
	}

	public long getLongParams(String key, long defValue) {
		try {
			return Long.parseLong(preferences.getString(key, ""));
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	public boolean getBooleanParams(String key) {
		return getBooleanParams(key, false);
	}

	public boolean getBooleanParams(String key, boolean defValue) {
		String value = preferences.getString(key, "");
		// Any non-empty text other than "true" (case ignored) reads as false, not as defValue.
		return value.length() == 0 ? defValue : Boolean.parseBoolean(value);
	}
}
