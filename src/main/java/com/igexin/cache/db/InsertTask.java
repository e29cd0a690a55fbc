/*
 * Queued task that writes one record's column values into the ral table; replace overwrites a
 * conflicting row instead of failing.
 */
package com.igexin.cache.db;

import android.content.ContentValues;

import com.igexin.push.task.SettingTask;

class InsertTask extends SettingTask {
    final RecordCache cache;

    InsertTask(RecordCache cache, ContentValues contentValues) {
        super(contentValues);
        this.cache = cache;
    }

    @Override
    public void run() {
        this.database.replace("ral", null, this.values);
    }
}
