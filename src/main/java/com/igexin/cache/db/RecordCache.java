/*
 * Holds a capped in-memory list of cache records and mirrors each add and remove into the ral
 * table by queuing background tasks. addRecord checks a total cap of 15 and a per-type cap before
 * appending and queuing an InsertTask. removeRecord drops the match from the list and queues a
 * DeleteTask. onLoad fills the list from the table and removes rows older than a day as it reads
 * them.
 */
package com.igexin.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.base.core.sender.PushSender;
import com.igexin.push.core.model.CacheRecord;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecordCache implements DatabaseCallback {//内存记录缓存,同步到 ral 表
    private static RecordCache instance = null;

    /**
     * Copy-on-write list, so iteration here or by getRecords callers works on a snapshot and does
     * not fail on concurrent changes.
     */
    private List records = new CopyOnWriteArrayList();

    private RecordCache() {
    }

    private int countByType(int type) {
        int count = 0;
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            if (((CacheRecord) it.next()).getType() == type) {
                count++;
            }
        }
        return count;
    }

    public static RecordCache getInstance() {
        if (instance == null) {
            instance = new RecordCache();
        }
        return instance;
    }

    /**
     * Maps a record onto the four ral columns id, data, type and time, the same columns onLoad
     * reads back.
     */
    private static ContentValues toContentValues(CacheRecord cacheRecord) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Long.valueOf(cacheRecord.getId()));
        contentValues.put("data", cacheRecord.getData());
        contentValues.put("type", Byte.valueOf(cacheRecord.getType()));
        contentValues.put("time", Long.valueOf(cacheRecord.getTime()));
        return contentValues;
    }

    /**
     * Returns the first record with this id, or null; with duplicate ids the later ones are never
     * found.
     */
    private CacheRecord findRecord(long id) {
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            CacheRecord cacheRecord = (CacheRecord) it.next();
            if (cacheRecord.getId() == id) {
                return cacheRecord;
            }
        }
        return null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * A null record, or any record once the list holds 15, is dropped without a table write.
     */
    public void addRecord(CacheRecord cacheRecord) {
        if (cacheRecord != null && this.records.size() < 15) {
            // 每种类型的记录数各有上限
            switch (cacheRecord.getType()) {
                // Type 1 allows one, 2 three, 3 fifteen (so only the total applies), 5 three, 6
                // ten; with three type-5 records present, a fourth returns here.
                case 1:
                    if (countByType(1) < 1) {
                        break;
                    }
                    return;
                case 2:
                    if (countByType(2) < 3) {
                        break;
                    }
                    return;
                case 3:
                    if (countByType(3) < 15) {
                        break;
                    }
                    return;
                case 5:
                    if (countByType(5) < 3) {
                        break;
                    }
                    return;
                case 6:
                    if (countByType(6) < 10) {
                        break;
                    }
                    return;
                default:
                    break;
            }
            // Memory changes before the queued insert runs, so readers may see a record whose row
            // is not written yet.
            this.records.add(cacheRecord);
            PushSender.getInstance().schedule(new InsertTask(this, toContentValues(cacheRecord)), false, true);
        }
    }

    /**
     * Returns false with no table change when the id is unknown; otherwise removes the first match
     * and queues its row deletion.
     */
    public boolean removeRecord(long id) {
        CacheRecord findRecord = findRecord(id);
        if (findRecord == null) {
            return false;
        }
        this.records.remove(findRecord);
        PushSender.getInstance().schedule(new DeleteTask(this, toContentValues(findRecord), id), true, false);
        return true;
    }

    public List getRecords() {
        return this.records;
    }

    @Override
    public void onLoad(SQLiteDatabase db) {
        // Rows are loaded with no cap checks, so the list can exceed what addRecord allows.
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select id,data,type,time from ral", null);
            long currentTimeMillis = System.currentTimeMillis();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String data = cursor.getString(1);
                    byte type = (byte) cursor.getInt(2);
                    long time = cursor.getLong(3);
                    // Appended before the age check so removeRecord can find it; 86,400,000 ms is
                    // 24 hours, so a row stamped 25 hours ago is dropped and its deletion queued.
                    this.records.add(new CacheRecord(id, data, type, time));
                    // 超过一天的记录删除
                    if (currentTimeMillis - time > 86400000) {
                        removeRecord(id);
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // A failure mid-read ends the load; records already appended stay in the list.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    @Override
    public void onSave(SQLiteDatabase db) {
    }
}
