/*
 * Creates the SQLite schema for collected news and search history, and hands out one shared helper
 * built on the application context. The file name comes from TempHttpParams.DB_NAME unless that is
 * empty.
 */
package net.dravator.temp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import net.dravator.temp.data.TempHttpParams;

/**
 * 本地数据库: the news collections and the search history. One helper for the whole app.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DEFAULT_DB_NAME = "dravator_news.db";

	private static final int DB_VERSION = 1;

	/** 收藏新闻 */
	public static final String TABLE_COLLECTION = "collection_news";
	/** 搜索历史 */
	public static final String TABLE_HISTORY = "news_history";

	private static DBHelper instance;

	public static synchronized DBHelper getInstance(Context context) {
		if (instance == null) {
			// Using the application context keeps the singleton from holding an Activity alive.
			instance = new DBHelper(context.getApplicationContext() != null ? context
					.getApplicationContext() : context);
		}
		return instance;
	}

	private DBHelper(Context context) {
		super(context, TextUtils.isEmpty(TempHttpParams.DB_NAME) ? DEFAULT_DB_NAME
				: TempHttpParams.DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The UNIQUE pair with ON CONFLICT REPLACE makes a second insert of the same news_id and
		// news_type delete the old row and add a new one with a higher _id, so the entry sorts as
		// newest.
		db.execSQL("CREATE TABLE " + TABLE_COLLECTION + " ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "news_id TEXT NOT NULL, "
				+ "news_type TEXT NOT NULL DEFAULT '', "
				+ "type INTEGER NOT NULL DEFAULT 0, "
				+ "title TEXT, "
				+ "image_url_one TEXT, "
				+ "image_url_two TEXT, "
				+ "image_url_three TEXT, "
				+ "date TEXT, "
				+ "up_num INTEGER NOT NULL DEFAULT 0, "
				+ "temp_type TEXT, "
				+ "wap_url TEXT, "
				+ "UNIQUE (news_id, news_type) ON CONFLICT REPLACE)");
		// history is unique too, so saving an existing search text moves it to the top of _id
		// order.
		db.execSQL("CREATE TABLE " + TABLE_HISTORY + " ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "history TEXT NOT NULL UNIQUE ON CONFLICT REPLACE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change discards all collections and history and rebuilds empty tables.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLLECTION);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
		onCreate(db);
	}
}
