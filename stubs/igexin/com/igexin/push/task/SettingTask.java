// Stand-in for the push SDK's database task: a job that TaskManager runs on the SDK's SQLiteDatabase, with the row values it was given.
package com.igexin.push.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class SettingTask implements Runnable {
    /** Set by TaskManager just before run(). */
    protected SQLiteDatabase database;
    protected ContentValues values;

    public SettingTask() {
    }

    public SettingTask(ContentValues values) {
        this.values = values;
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
