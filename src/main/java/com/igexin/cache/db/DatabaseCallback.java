/*
 * Callback contract for a store that is created in, loaded from and saved to a SQLite database.
 */
package com.igexin.cache.db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    public void onCreate(SQLiteDatabase database);

    public void onLoad(SQLiteDatabase database);

    public void onSave(SQLiteDatabase database);
}
