/*
 * Queued task that deletes the ral row whose id equals recordId, using the database supplied by
 * its SettingTask parent.
 */
package com.igexin.cache.db;

import android.content.ContentValues;

import com.igexin.push.task.SettingTask;

class DeleteTask extends SettingTask {
    final RecordCache cache;
    final long recordId;

    DeleteTask(RecordCache cache, ContentValues contentValues, long recordId) {
        super(contentValues);
        this.cache = cache;
        this.recordId = recordId;
    }

    @Override
    public void run() {
        // The id is bound as an argument, so an unknown id simply deletes nothing.
        this.database.delete("ral", "id=?", new String[]{String.valueOf(this.recordId)});
    }
}
