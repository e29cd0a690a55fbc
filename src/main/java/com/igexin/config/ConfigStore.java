/*
 * Persists SdkConfig's static fields in a SQLite table named config, with one row per setting
 * holding a numeric id, a name and a text value. onSave writes all eighteen ids, and onLoad reads
 * each row back into the matching SdkConfig field by id. The schedule methods submit SettingTask
 * subclasses to TaskManager, and each task writes one or a few ids through saveValue. Ids 1 to 18
 * are the shared contract: each id must mean the same setting in onSave, in onLoad and in every
 * task.
 */
package com.igexin.config;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.base.async.task.TaskManager;
import com.igexin.cache.db.DatabaseCallback;

public class ConfigStore implements DatabaseCallback {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ConfigStore instance;

    public static ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    /**
     * Builds a row from the id, name and value and passes it to SQLiteDatabase.replace. That call
     * inserts the row after deleting any existing row that clashes with it on a unique constraint.
     * The method is package-private so the tasks in this package can call it. onLoad reads back
     * only id and value, not name.
     */
    final void saveValue(SQLiteDatabase db, int id, String name, String value) {
        ContentValues localContentValues = new ContentValues();

        localContentValues.put("id", Integer.valueOf(id));
        localContentValues.put("name", name);
        localContentValues.put("value", value);
        db.replace("config", null, localContentValues);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

    }

    public void scheduleSilentSave() {
        // Submits a SilentBeginTask, which writes ids 1 and 2 from the current silentBeginTime and
        // silentDuration.
        TaskManager.getInstance().submit(new SilentBeginTask(this), false, true);
    }

    @Override
    public void onLoad(SQLiteDatabase database) {
        Cursor localCursor = null;

        try {
            // Rows arrive in ascending id order, and each row sets at most one field. If the table
            // held two rows with the same id, the one read last would win.
            localCursor = database.rawQuery("select id, value from config order by id", null);
            if (localCursor != null) {
                while (localCursor.moveToNext()) {
                    int id = localCursor.getInt(0);
                    String value = localCursor.getString(1);
                    // Ids map to the same fields as in onSave. For most ids, a stored "null" text
                    // leaves the field at its in-memory value, but ids 1, 2 and 3 have no such
                    // check. Ids that no case matches fall to default and are ignored. For
                    // example, the row (12, "2097152") sets maxActiveFlow to 2097152L.
                    switch (id) {
                        case 16:
                            if (!value.equals("null")) {
                                SdkConfig.socketTimeout = value.equals("null") ? null : Integer.valueOf(value);
                            }
                            break;
                        case 8:
                            if (!value.equals("null")) {
                                // Boolean.valueOf returns true only for "true" in any letter case,
                                // so any other text, such as "yes" or "1", loads as false.
                                SdkConfig.setTag = Boolean.valueOf(value);
                            }
                            break;
                        case 9:
                            if (!value.equals("null")) {
                                SdkConfig.setSilentTime = Boolean.valueOf(value);
                            }
                            break;
                        case 1:
                            SdkConfig.silentBeginTime = value.equals("null") ? null : Integer.valueOf(value);
                            break;
                        case 2:
                            SdkConfig.silentDuration = value.equals("null") ? null : Integer.valueOf(value);
                            break;
                        case 3:
                            SdkConfig.blockEndTime = value.equals("null") ? null : Long.valueOf(value);
                            break;
                        case 4:
                            if (!value.equals("null")) {
                                SdkConfig.doMainBackUp = Boolean.valueOf(value);
                            }
                            break;
                        case 5:
                            if (!value.equals("null")) {
                                SdkConfig.readLocalCell = Boolean.valueOf(value);
                            }
                            break;
                        case 6:
                            if (!value.equals("null")) {
                                SdkConfig.uploadAppList = Boolean.valueOf(value);
                            }
                            break;
                        case 7:
                            if (!value.equals("null")) {
                                SdkConfig.sendMessage = Boolean.valueOf(value);
                            }
                            break;
                        case 10:
                            if (!value.equals("null")) {
                                SdkConfig.caEnabled = Boolean.valueOf(value);
                            }
                            break;
                        case 11:
                            if (!value.equals("null")) {
                                SdkConfig.snlEnabled = Boolean.valueOf(value);
                            }
                            break;
                        case 12:
                            if (!value.equals("null")) {
                                // Long.valueOf throws NumberFormatException on text such as "1.5".
                                // Because rows are ordered by id, every row with a larger id then
                                // keeps its in-memory value.
                                SdkConfig.maxActiveFlow = Long.valueOf(value);
                            }
                            break;
                        case 13:
                            if (!value.equals("null")) {
                                SdkConfig.setHeartbeatInterval = Boolean.valueOf(value);
                            }
                            break;
                        case 14:
                            if (!value.equals("null")) {
                                SdkConfig.setSocketTimeout = Boolean.valueOf(value);
                            }
                            break;
                        case 15:
                            if (!value.equals("null")) {
                                SdkConfig.heartbeatInterval = value.equals("null") ? null : Integer.valueOf(value);
                            }
                            break;
                        case 17:
                            if (!value.equals("null")) {
                                SdkConfig.guard = Boolean.valueOf(value);
                            }
                            break;
                        case 18:
                            if (!value.equals("null")) {
                                SdkConfig.wakeup = Boolean.valueOf(value);
                            }
                            break;
                        default:
                    }
                }
            }
        } catch (Exception localException) {
            // loading stops at the first value that cannot be read
        } finally {
            // The cursor is closed whether the loop finished or an exception ended it early.
            if (localCursor != null) {
                localCursor.close();
            }
        }
    }

    public void scheduleHeartbeatSave() {
        // Submits a HeartbeatIntervalTask, which writes only id 15.
        TaskManager.getInstance().submit(new HeartbeatIntervalTask(this), false, true);
    }

    /**
     * Unlike the schedule methods, this writes all eighteen ids directly on the database it is
     * given, inside this call.
     */
    @Override
    public void onSave(SQLiteDatabase database) {
        // Each value is written as its String.valueOf text. For example, maxActiveFlow 1048576
        // becomes "1048576" and a boolean becomes "true" or "false". onLoad parses these
        // strings back.
        saveValue(database, 1, "silentBegin", String.valueOf(SdkConfig.silentBeginTime));
        saveValue(database, 2, "silentDuration", String.valueOf(SdkConfig.silentDuration));
        saveValue(database, 3, "blockEndTime", String.valueOf(SdkConfig.blockEndTime));
        saveValue(database, 4, "doMainBackUp", String.valueOf(SdkConfig.doMainBackUp));
        saveValue(database, 5, "readLocalCell", String.valueOf(SdkConfig.readLocalCell));
        saveValue(database, 6, "uploadAppList", String.valueOf(SdkConfig.uploadAppList));
        saveValue(database, 7, "sendMessage", String.valueOf(SdkConfig.sendMessage));
        saveValue(database, 8, "setTag", String.valueOf(SdkConfig.setTag));
        saveValue(database, 9, "setSilentTime", String.valueOf(SdkConfig.setSilentTime));
        saveValue(database, 10, "ca", String.valueOf(SdkConfig.caEnabled));
        saveValue(database, 11, "snl", String.valueOf(SdkConfig.snlEnabled));
        saveValue(database, 12, "maxActiveFlow", String.valueOf(SdkConfig.maxActiveFlow));
        saveValue(database, 13, "setHeartbeatInterval", String.valueOf(SdkConfig.setHeartbeatInterval));
        saveValue(database, 14, "setSocketTimeout", String.valueOf(SdkConfig.setSocketTimeout));
        saveValue(database, 15, "heartbeatInterval", String.valueOf(SdkConfig.heartbeatInterval));
        saveValue(database, 16, "socketTimeout", String.valueOf(SdkConfig.socketTimeout));
        saveValue(database, 17, "guard", String.valueOf(SdkConfig.guard));
        saveValue(database, 18, "wakeup", String.valueOf(SdkConfig.wakeup));
    }

    public void scheduleSocketSave() {
        // Submits a SocketTimeoutTask, which writes only id 16.
        TaskManager.getInstance().submit(new SocketTimeoutTask(this), false, true);
    }

    public void scheduleBlockEndSave() {
        // Submits a BlockEndTimeTask, which writes only id 3.
        TaskManager.getInstance().submit(new BlockEndTimeTask(this), false, true);
    }

    public void scheduleAllSave() {
        // Submits a SaveAllTask, which writes every id except 1, 2 and 16.
        TaskManager.getInstance().submit(new SaveAllTask(this), false, true);
    }
}
