/*
 * Turns home-screen JSON responses of the form status plus data into HomeEntity objects for
 * display. defaultParse builds one flat list. AdvRotationParse builds a map of up to three
 * sections keyed IndexFlash, IndexList and IndexTop. Both pass each numbered entry to
 * homeDataPacket, which wraps only keys 50001, 50002 and 50003 and drops any other key. Any
 * exception makes the parser return null, discarding partial results.
 */
package net.dravator.temp.data;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.dravator.temp.bean.HomeEntity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.VideoModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeListParse {

	public static ArrayList<Object> defaultParse(String str) {

		// Stays null when the status check fails or the data array is empty, so callers get null
		// both for errors and for an empty home list.
		ArrayList<Object> alObjects = null;
		try {
			JSONObject json2 = new JSONObject(str);
			String status = json2.getString("status");
			if (HttpRequestHelper.success(status)) {
				// Concatenating with an empty string turns the value into JSON text, whether data
				// came as an array or as a string holding JSON. The text is then parsed again.
				JSONArray resultArray = new JSONArray("" + json2.get("data"));
				int len = resultArray.length();
				if (len > 0) {
					alObjects = new ArrayList<Object>();
					for (int i = 0; i < len; i++) {

						HomeEntity homeEntity = new HomeEntity();
						JSONObject jsonObject = resultArray.getJSONObject(i);
						String attr = "" + jsonObject.get("key");
						// An empty key becomes 0, which homeDataPacket ignores. A non-numeric key
						// makes parseInt throw, and the catch below then discards the whole list.
						if (TextUtils.isEmpty(attr)) {
							attr = "0";
						}
						int attribute = Integer.parseInt(attr);
						String data = "" + jsonObject.get("data");
						homeDataPacket(alObjects, homeEntity, attribute, data);
					}

				}
			}
		} catch (Exception e) {
			Log.v("DEG", "首页解析数据出错");
			e.printStackTrace();
			alObjects = null;
		}

		return alObjects;
	}

	/***
	 * 数据包装 adv 50003
	 * 
	 * @param alObjects
	 *            结构体
	 * @param homeEntity
	 *            组装结构体
	 * @param attribute
	 *            解析获取的key
	 * @param data
	 *            获取到的数据
	 */
	public static void homeDataPacket(ArrayList<Object> alObjects,
			HomeEntity homeEntity, int attribute, String data) {

		// Only keys 50001, 50002 and 50003 add an entry. For any other key, such as 0 or 50006,
		// alObjects is left unchanged and homeEntity is unused.
		if (50003 == attribute) {
			homeEntity.setKey(attribute);// 用于判断是否是50003
			ArrayList<Object> advs = JsonParse.getJsonParse()
					.parseWebDataToList(data, ShowLinkedModel.class);
			homeEntity.setData(advs);
			alObjects.add(homeEntity);

		} else if (50001 == attribute) { // 50001 新闻

			homeEntity.setKey(attribute);
			ArrayList<Object> news = JsonParse.getJsonParse()
					.parseWebDataToList(data, NewsModel.class);
			homeEntity.setData(news);
			alObjects.add(homeEntity);

		} else if (50002 == attribute) { // 50002 视频
			homeEntity.setKey(attribute);
			ArrayList<Object> videos = JsonParse.getJsonParse()
					.parseWebDataToList(data, VideoModel.class);
			homeEntity.setData(videos);
			alObjects.add(homeEntity);
		}

	}

	/**
	 * Same as the two-argument form with needMoreBtn set to true.
	 */
	public static Object AdvRotationParse(String jsonStr) {
		return AdvRotationParse(jsonStr, true);
	}

	public static Object AdvRotationParse(String jsonStr, boolean needMoreBtn) {

		// Returns an empty map when the status check fails or data is empty, and null only when an
		// exception is thrown.
		Map<String, Object> alMaps = new HashMap<String, Object>();
		try {
			JSONObject json2 = new JSONObject(jsonStr);
			String status = json2.getString("status");
			if (HttpRequestHelper.success(status)) { // 成功
				// 获取 data 中的JsonArray
				JSONArray resultArray = new JSONArray("" + json2.get("data"));
				int len = resultArray.length();
				if (len > 0) {
					// 创建 列表数组
					ArrayList<Object> alObjects = new ArrayList<Object>();
					for (int i = 0; i < len; i++) {
						// 获取一条信息
						JSONObject jsonObject = resultArray.getJSONObject(i);
						// 获取 类型
						String key = "" + jsonObject.get("key");
						// 获取数据
						if (key.equals("IndexFlash")) { // 焦点图

							String data = "" + jsonObject.get("data");
							ArrayList<Object> travelList = JsonParse
									.getJsonParse().parseWebDataToList(data,
											ShowLinkedModel.class);
							// put alone would replace the old value, so a later IndexFlash entry
							// wins over an earlier one.
							if (alMaps.containsKey("IndexFlash")) {
								alMaps.remove("IndexFlash");
							}
							alMaps.put("IndexFlash", travelList);

						} else if (key.equals("IndexList")) { // 列表
							JSONArray indexArray = new JSONArray(""
									+ jsonObject.get("data"));
							for (int j = 0; j < indexArray.length(); j++) {
								JSONObject jsonObject2 = indexArray
										.getJSONObject(j);
								String attr = "" + jsonObject2.get("key");
								if (TextUtils.isEmpty(attr)) {
									attr = "0";
								}
								int attribute = Integer.parseInt(attr);
								String data = "" + jsonObject2.get("data");
								HomeEntity homeEntity = new HomeEntity();
								homeDataPacket(alObjects, homeEntity,
										attribute, data);

							}

							// Appends a data-less marker with key 50006 after the list items. For
							// example, IndexList keys 50001 and 50002 give a list of news, video,
							// then marker. homeDataPacket never produces this key.
							if (needMoreBtn) {
								HomeEntity moreEntity = new HomeEntity();
								moreEntity.setKey(50006);
								alObjects.add(moreEntity);
							}
							if (alMaps.containsKey("IndexList")) {
								alMaps.remove("IndexList");
							}
							alMaps.put("IndexList", alObjects);
						} else if (key.equals("IndexTop")) { // top
							String data = "" + jsonObject.get("data");
							ArrayList<Object> travelList = JsonParse
									.getJsonParse().parseWebDataToList(data,
											ShowLinkedModel.class);
							if (alMaps.containsKey("IndexTop")) {
								alMaps.remove("IndexTop");
							}
							alMaps.put("IndexTop", travelList);
						}
					}

				}
			}
		} catch (Exception e) {
			Log.v("DEG", "首页解析数据出错");
			e.printStackTrace();
			alMaps = null;
		}

		return alMaps;
	}

}
