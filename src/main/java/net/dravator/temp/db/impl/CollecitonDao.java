/*
 * Reads and writes collected-news rows through the shared DBHelper. Each public method is
 * synchronized on the DAO instance and opens the database itself. Each one also catches every
 * exception and answers with an empty or partial list, or false, instead of throwing. Rows are
 * matched on news_id plus news_type. save, del and findById all map a null type to "" the same
 * way, so the three agree.
 */
package net.dravator.temp.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.db.DBHelper;

/**
 * 收藏新闻的本地存储. A news item is known by its id and type together (a null type counts as
 * ""); saving it again replaces the earlier entry.
 */
public class CollecitonDao {

	private static final String TABLE = DBHelper.TABLE_COLLECTION;

	/**
	 * Both keys are bound as arguments, so ids that contain quotes need no escaping.
	 */
	private static final String WHERE_ID = "news_id = ? AND news_type = ?";

	private final DBHelper dbHelper;

	public CollecitonDao(Context context) {
		dbHelper = DBHelper.getInstance(context);
	}

	/**
	 * @return every collected item, the latest first (an ArrayList)
	 */
	public synchronized List<CollectionNewsModel> findAll() {
		ArrayList<CollectionNewsModel> list = new ArrayList<CollectionNewsModel>();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// _id DESC lists the newest first; a re-saved entry gets a new _id, so it moves to the
			// top.
			cursor = db.query(TABLE, null, null, null, null, null, "_id DESC");
			while (cursor.moveToNext()) {
				CollectionNewsModel model = new CollectionNewsModel();
				model.setNewsId(getString(cursor, "news_id"));
				model.setNewsType(getString(cursor, "news_type"));
				// getColumnIndexOrThrow fails on a missing column; the catch then returns only the
				// rows read before it.
				model.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
				model.setTitle(getString(cursor, "title"));
				model.setImageUrlOne(getString(cursor, "image_url_one"));
				model.setImageUrlTwo(getString(cursor, "image_url_two"));
				model.setImageUrlThree(getString(cursor, "image_url_three"));
				model.setDate(getString(cursor, "date"));
				model.setUpNum(cursor.getInt(cursor.getColumnIndexOrThrow("up_num")));
				model.setTempType(getString(cursor, "temp_type"));
				model.setWapUrl(getString(cursor, "wap_url"));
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
	 * @return whether an entry was removed
	 */
	public synchronized boolean del(String newsId, String newsType) {
		// A null id cannot match the NOT NULL news_id column, so it is refused before the database
		// is touched.
		if (newsId == null) {
			return false;
		}
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// delete returns the number of rows removed; the unique key allows at most one.
			return db.delete(TABLE, WHERE_ID, new String[] { newsId, type(newsType) }) > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * @return whether the item was stored
	 */
	public synchronized boolean save(CollectionNewsModel model) {
		// news_id is NOT NULL in the table, so a null id is refused here rather than failing the
		// insert.
		if (model == null || model.getNewsId() == null) {
			return false;
		}
		ContentValues values = new ContentValues();
		values.put("news_id", model.getNewsId());
		values.put("news_type", type(model.getNewsType()));
		values.put("type", model.getType());
		values.put("title", model.getTitle());
		values.put("image_url_one", model.getImageUrlOne());
		values.put("image_url_two", model.getImageUrlTwo());
		values.put("image_url_three", model.getImageUrlThree());
		values.put("date", model.getDate());
		values.put("up_num", model.getUpNum());
		values.put("temp_type", model.getTempType());
		values.put("wap_url", model.getWapUrl());
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// insert gives -1 on failure; under the REPLACE conflict rule an existing entry is
			// overwritten instead.
			return db.insert(TABLE, null, values) != -1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * @return whether the item is collected
	 */
	public synchronized boolean findById(String newsId, String newsType) {
		if (newsId == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			cursor = db.query(TABLE, new String[] { "_id" }, WHERE_ID, new String[] { newsId,
					type(newsType) }, null, null, null);
			// moveToFirst is true only when at least one row matched.
			return cursor.moveToFirst();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Treats null and "" as the same type, matching the column's NOT NULL DEFAULT ''.
	 */
	private static String type(String newsType) {
		return newsType == null ? "" : newsType;
	}

	private static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}
}
