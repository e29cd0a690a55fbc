/*
 * Stores, lists and removes search texts in the history table through the shared DBHelper. Every
 * public method is synchronized on this DAO, catches database errors and answers false or an empty
 * list.
 */
package net.dravator.temp.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.dravator.temp.bean.NewsHistoryModel;
import net.dravator.temp.db.DBHelper;

/**
 * 搜索历史的本地存储; each text is kept once.
 */
public class NewsHistoryDao {

	private static final String TABLE = DBHelper.TABLE_HISTORY;

	private final DBHelper dbHelper;

	public NewsHistoryDao(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}

	/**
	 * @return every search text, the latest first (an ArrayList)
	 */
	public synchronized List<NewsHistoryModel> findAll() {
		ArrayList<NewsHistoryModel> list = new ArrayList<NewsHistoryModel>();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// Newest first by _id; saving a known text again replaces its row with a new _id, so
			// it moves to the top.
			cursor = db.query(TABLE, new String[] { "history" }, null, null, null, null,
					"_id DESC");
			while (cursor.moveToNext()) {
				NewsHistoryModel model = new NewsHistoryModel();
				// Index 0 is history, the only column requested.
				model.setHistory(cursor.getString(0));
				list.add(model);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * @return whether the text was stored
	 */
	public synchronized boolean save(NewsHistoryModel model) {
		if (model == null || model.getHistory() == null) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.put("history", model.getHistory());
		try {
			// The unique history column replaces an equal text, so saving the same text twice also
			// succeeds.
			return dbHelper.getWritableDatabase().insert(TABLE, null, values) != -1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Removes one search text.
	 */
	public synchronized boolean del(String history) {
		if (history == null) {
			return false;
		}
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			return db.delete(TABLE, "history = ?", new String[] { history }) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 清空搜索历史
	 */
	public synchronized boolean delAll() {
		try {
			// delete returns the number of rows removed, which is never negative, so clearing an
			// empty table also counts as success.
			return dbHelper.getWritableDatabase().delete(TABLE, null, null) >= 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
