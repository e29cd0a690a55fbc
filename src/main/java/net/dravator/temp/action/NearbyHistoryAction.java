/*
 * Keeps nearby-search keywords as a JSON string array in SharedPreferences. Each public method
 * sets doType (and, for saving, the keyword) and calls execute. doInbackground then reads the
 * whole array, acts on doType and passes the result to update. Finding gives a list of models,
 * saving gives a one-item list or null, and clearing gives true.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import net.dravator.temp.bean.NearbyHistoryModel;
import net.dravator.temp.file.SharedPreferencesBase;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 附近搜索的历史关键字, 存在本地 (最早的在前)
 */
public class NearbyHistoryAction extends BaseAction {

	/* 查询搜索历史 */
	public static final int CODE_FIND_HISTORY = 1;
	/* 保存搜索历史 */
	public static final int CODE_SAVE_HISTORY = 2;
	/* 清空搜索历史 */
	public static final int CODE_DELETE_HISTORY = 3;

	/**
	 * The preference entry holds the JSON array text of every saved keyword.
	 */
	private static final String KEY_HISTORY = "nearbyHistory";

	/**
	 * Set by the last public call; listeners can read it through getDoType to know which kind of
	 * result has arrived.
	 */
	private int doType;

	private String historyKey;

	public NearbyHistoryAction(Context context) {
		super(context);
	}

	/**
	 * 查找搜索历史: 结果为全部历史
	 */
	public void findNearbyHistory() {
		doType = CODE_FIND_HISTORY;
		execute(true);
	}

	/**
	 * 保存搜索历史: 结果为新加的一条; 已有的关键字不再保存, 结果为 null
	 */
	public void saveNearbyHistory(String history) {
		doType = CODE_SAVE_HISTORY;
		historyKey = history;
		execute(true);
	}

	/**
	 * 清空搜索历史
	 */
	public void delAllNearbyHistory() {
		doType = CODE_DELETE_HISTORY;
		execute(true);
	}

	@Override
	protected void doInbackground() {
		// One lock spans the read and the write, so two saves cannot both read the same old array
		// and have one overwrite the other's keyword.
		synchronized (NearbyHistoryAction.class) {
			ArrayList<String> keys = read();
			switch (doType) {
			case CODE_FIND_HISTORY:
				update(toModels(keys));
				break;
			case CODE_SAVE_HISTORY:
				// Duplicates are matched with exact, case-sensitive String.equals. For example,
				// saving "Bank" twice leaves one entry, and the second call reports null.
				if (TextUtils.isEmpty(historyKey) || keys.contains(historyKey)) {
					update(null);
				} else {
					// Appending at the end keeps the array oldest first.
					keys.add(historyKey);
					write(keys);
					ArrayList<String> added = new ArrayList<String>();
					added.add(historyKey);
					update(toModels(added));
				}
				break;
			case CODE_DELETE_HISTORY:
				write(new ArrayList<String>());
				// Clearing reports Boolean true, not a list, so listeners must check doType before
				// casting.
				update(true);
				break;
			}
		}
	}

	public int getDoType() {
		return doType;
	}

	private ArrayList<String> read() {
		ArrayList<String> keys = new ArrayList<String>();
		String json = SharedPreferencesBase.getInstance(context).getStrParams(KEY_HISTORY);
		// Missing or empty text gives an empty list. Bad JSON prints the error and returns
		// whatever keys were read before the failure.
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONArray array = new JSONArray(json);
				for (int i = 0; i < array.length(); i++) {
					keys.add(array.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return keys;
	}

	private void write(ArrayList<String> keys) {
		SharedPreferencesBase.getInstance(context).saveParams(KEY_HISTORY, new JSONArray(keys).toString());
	}

	private static ArrayList<NearbyHistoryModel> toModels(ArrayList<String> keys) {
		ArrayList<NearbyHistoryModel> models = new ArrayList<NearbyHistoryModel>();
		for (String key : keys) {
			NearbyHistoryModel model = new NearbyHistoryModel();
			model.setHistory(key);
			models.add(model);
		}
		return models;
	}
}
