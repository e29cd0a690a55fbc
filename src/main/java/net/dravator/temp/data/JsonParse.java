/*
 * Parses a JSON array text element by element, with one Gson held by a lazily created singleton.
 */
package net.dravator.temp.data;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * 把接口 data 中的 JSON 数组解析成给定类型的对象列表
 */
public class JsonParse {

	private static JsonParse jsonParse;
	private final Gson gson = new Gson();

	public static synchronized JsonParse getJsonParse() {
		if (jsonParse == null) {
			jsonParse = new JsonParse();
		}
		return jsonParse;
	}

	/**
	 * @return 每个数组元素解析成 cla 的对象; 不是数组时为空列表
	 */
	public ArrayList<Object> parseWebDataToList(String data, Class<?> cla) {
		ArrayList<Object> list = new ArrayList<Object>();
		// Malformed text throws a JsonSyntaxException to the caller; an object or a plain value
		// gives an empty list.
		JsonElement element = JsonParser.parseString(data);
		if (element.isJsonArray()) {
			JsonArray array = element.getAsJsonArray();
			for (JsonElement item : array) {
				list.add(gson.fromJson(item, cla));
			}
		}
		return list;
	}
}
