package net.dravator.temp.common;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入格式校验. Each check answers false for null or empty text; length limits are left to the
 * callers, which check them first.
 */
public class ValidateInputUtil {

	/** 中国大陆手机号: 11 位数字, 以 1 开头, 第二位 3 至 9 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/** 用户名: 字母、数字或下划线, as the refusal (input_name_error) tells the user */
	private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_]+$");

	/** 密码: 字母、数字或下划线 */
	private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9_]+$");

	/**
	 * "13800000000" passes, while "12800000000" and "+8613800000000" fail.
	 */
	public static boolean checkMobile(String mobile) {
		return matches(MOBILE, mobile);
	}

	public static boolean checkEmail(String email) {
		return matches(EMAIL, email);
	}

	/**
	 * Only ASCII letters are allowed, so Chinese characters are refused.
	 */
	public static boolean checkUserName(String userName) {
		return matches(USER_NAME, userName);
	}

	public static boolean checkPassWord(String password) {
		return matches(PASSWORD, password);
	}

	/**
	 * Checks a new password typed for a change of password: the same characters as
	 * {@link #checkPassWord(String)}.
	 */
	public static boolean checkInput(String input) {
		// A new password follows the same rule as the login password.
		return matches(PASSWORD, input);
	}

	private static boolean matches(Pattern pattern, String text) {
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		return pattern.matcher(text).matches();
	}
}
