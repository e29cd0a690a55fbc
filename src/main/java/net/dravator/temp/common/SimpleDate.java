/*
 * Formats the current time, or a duration, as text with fixed patterns.
 */
package net.dravator.temp.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleDate {

	/** 当前时间, 用作文件名: yyyyMMddHHmmss */
	public static String getCurrentDate() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}

	/** 当前日期: MM-dd */
	public static String getMonthDayDate() {
		return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date());
	}

	/** 毫秒数显示为 mm:ss */
	public static String getTime(int millis) {
		int seconds = millis / 1000;
		// Example: 125500 ms is 125 seconds, shown as "02:05"; leftover milliseconds are dropped,
		// and minutes past 99 widen the field.
		return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
	}
}
