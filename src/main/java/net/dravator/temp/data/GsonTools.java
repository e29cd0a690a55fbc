/*
 * Turns JSON text into an object of the given class, using a new Gson on each call.
 */
package net.dravator.temp.data;

import com.google.gson.Gson;

public class GsonTools {

	/** 解析 JSON; 内容不合格式时返回 null */
	public static <T> T getObject(String json, Class<T> cls) {
		try {
			return new Gson().fromJson(json, cls);
		} catch (Exception e) {
			return null;
		}
	}
}
