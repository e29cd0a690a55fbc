/*
 * Persists device and session state, held in static DeviceInfo fields, to the runtime table under
 * fixed row ids 1 to 12, and keeps an encrypted session file and a plain device-id file as
 * backups. onLoad reads the table into DeviceInfo, then falls back to the files for a missing
 * session id or device id, creates a register id if none exists, and writes recovered values back.
 * Each setter changes one field and queues a task for its single row; scheduleSave queues a full
 * rewrite plus both files. Ids, names and value encodings must agree between onLoad, onSave and
 * the single-row tasks.
 */
package com.igexin.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.base.framework.crypto.CryptoUtil;
import com.igexin.base.core.sender.PushSender;
import com.igexin.base.codec.StringCodec;
import com.igexin.config.SdkConstants;
import com.igexin.push.core.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class RuntimeStore implements DatabaseCallback {
    private static RuntimeStore instance = null;
    private static final String logTag = SdkConstants.TAG;
    private Map entries = new HashMap();

    private RuntimeStore() {
    }

    public static RuntimeStore getInstance() {
        if (instance == null) {
            instance = new RuntimeStore();
        }
        return instance;
    }

    /**
     * Writes one id, name, value row with replace, so a row conflicting on a unique column is
     * overwritten instead of the insert failing.
     */
    void writeStringRow(SQLiteDatabase db, int id, String name, String value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(id));
        contentValues.put("name", name);
        contentValues.put("value", value);
        db.replace("runtime", null, contentValues);
    }

    /**
     * Byte-valued twin of writeStringRow; in this code only row 1, the encrypted session id, is
     * stored this way.
     */
    void writeBlobRow(SQLiteDatabase db, int id, String name, byte[] value) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(id));
        contentValues.put("name", name);
        contentValues.put("value", value);
        db.replace("runtime", null, contentValues);
    }

    /**
     * Overwrites the session file with the encrypted text "v01" + sessionFileId + sessionId + "|"
     * + sessionFileExtra, the layout readSessionFile parses. Every exception is swallowed, so the
     * caller gets no signal; since opening the stream truncates the file, a failure after that
     * point can leave it empty.
     */
    final void writeSessionFile() {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(DeviceInfo.sessionFilePath);
            if (!file.exists()) {
                // The parent directory must already exist; otherwise this throws and the whole
                // write is skipped.
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(DeviceInfo.sessionFilePath);
            String header = "v01" + DeviceInfo.sessionFileId;
            // String concatenation turns a null sessionFileId into the text "null", giving the
            // 7-character header "v01null" that readSessionFile checks for first.
            fileOutputStream.write(CryptoUtil.encrypt((header + String.valueOf(DeviceInfo.sessionId) + "|" + DeviceInfo.sessionFileExtra).getBytes(), DeviceInfo.cryptoKey));
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e2) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e3) {
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e4) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns the session id from the backup file, or 0 when the file is missing, cannot be read,
     * decrypted or parsed, or stores 0.
     */
    private long readSessionFile() {
        long id = 0;
        String rest = null;
        if (new File(DeviceInfo.sessionFilePath).exists()) {
            // The whole file is copied in 1024-byte chunks into memory before decryption, since
            // decryption works on the complete byte array.
            byte[] buffer = new byte[1024];
            FileInputStream fileInputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                fileInputStream = new FileInputStream(DeviceInfo.sessionFilePath);
                byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                String text = new String(CryptoUtil.decrypt(toByteArray, DeviceInfo.cryptoKey));
                if (text != null) {
                    // 文件头为 "v01" 加标识, 标识为空时写成 "null", 头长 7, 否则头长 20
                    String header = "v01" + DeviceInfo.sessionFileId;
                    // A non-null id is assumed to make the header 20 characters, that is a
                    // 17-character id; text shorter than the header length makes substring throw,
                    // and the catch turns that into a result of 0.
                    if (text.indexOf("null") >= 0 && header.equals(text.substring(0, 7))) {
                        rest = text.substring(7);
                    } else if (header.equals(text.substring(0, 20))) {
                        rest = text.substring(20);
                    }
                    if (rest != null) {
                        int indexOf = rest.indexOf("|");
                        // Digits up to the first "|" are parsed: rest "12345|x" gives 12345, while
                        // a non-numeric part throws and leaves the result 0.
                        long parsed = Long.parseLong(indexOf >= 0 ? rest.substring(0, indexOf) : rest);
                        if (parsed != 0) {
                            id = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e2) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception e3) {
                    }
                }
            }
        }
        return id;
    }

    /**
     * Overwrites the device-id file with deviceId as raw bytes; when deviceId is null the file is
     * still created and truncated to empty before returning.
     */
    final void writeDeviceIdFile() {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(DeviceInfo.deviceIdFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(DeviceInfo.deviceIdFilePath);
            if (DeviceInfo.deviceId == null) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
            fileOutputStream.write(DeviceInfo.deviceId.getBytes());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e2) {
                }
            }
        } catch (Exception e3) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e4) {
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e5) {
                }
            }
            throw th;
        }
    }

    /**
     * Returns the file content decoded as UTF-8, or an empty string when the file is absent or
     * reading fails, so a normal return is never null.
     */
    private String readDeviceIdFile() {
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String text = "";
        if (new File(DeviceInfo.deviceIdFilePath).exists()) {
            try {
                fileInputStream = new FileInputStream(DeviceInfo.deviceIdFilePath);
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                text = new String(byteArrayOutputStream.toByteArray(), "utf-8");
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception e2) {
                    }
                }
            } catch (Exception e3) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e4) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception e5) {
                    }
                }
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Exception e6) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception e7) {
                    }
                }
                throw th;
            }
        }
        return text;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Updates the session id in memory first, then queues SaveSessionTask to write the encrypted
     * row and the file; returns true even if that later write fails.
     */
    public boolean setSessionId(long id) {
        DeviceInfo.updateSessionId(id);
        PushSender.getInstance().schedule(new SaveSessionTask(this), false, true);
        return true;
    }

    /**
     * Queues a full save: all runtime rows through onSave, then the session file, then the
     * device-id file.
     */
    public void scheduleSave() {
        PushSender.getInstance().schedule(new SaveRuntimeTask(this), false, true);
    }

    /**
     * Restores DeviceInfo from the runtime table, then applies the file and generated fallbacks
     * below; recovered values are written straight back through db.
     */
    @Override
    public void onLoad(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            // Rows come in id order, so an exception on one row leaves every higher id unread.
            cursor = db.rawQuery("select id, value from runtime order by id", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String value = null;
                    byte[] blob;
                    // id 为 1 的 session 以加密的二进制存储
                    if (id == 1) {
                        blob = cursor.getBlob(1);
                    } else {
                        value = cursor.getString(1);
                        blob = null;
                    }
                    long number;
                    switch (id) {
                        case 1:
                            value = new String(CryptoUtil.decrypt(blob, DeviceInfo.cryptoKey));
                            try {
                                // Decrypted text "null" gives 0; non-numeric text throws
                                // NumberFormatException, caught just below.
                                number = (value == null || value.equals("null")) ? 0 : Long.parseLong(value);
                                DeviceInfo.encodedSessionId = StringCodec.encode(String.valueOf(number));
                                DeviceInfo.updateSessionId(number);
                                break;
                            } catch (NumberFormatException e) {
                                // Zeroing sessionId lets the file fallback after the loop try to
                                // recover it.
                                DeviceInfo.sessionId = 0;
                                break;
                            }
                        case 2:
                            // onSave stores a null field through String.valueOf, which writes the
                            // text "null", so that text is mapped back to null here. A database
                            // NULL makes equals throw, which ends the loop.
                            if (value.equals("null")) {
                                value = null;
                            }
                            DeviceInfo.deviceId = value;
                            break;
                        case 3:
                            if (value.equals("null")) {
                                value = null;
                            }
                            DeviceInfo.registerId = value;
                            break;
                        case 4:
                            boolean firstInit;
                            // A stored "null" means true; other text goes through
                            // Boolean.parseBoolean, so anything except "true" in any letter case
                            // is false.
                            if (value.equals("null")) {
                                firstInit = true;
                            } else {
                                firstInit = Boolean.parseBoolean(value);
                            }
                            DeviceInfo.isFirstInit = firstInit;
                            break;
                        case 5:
                            // For ids 5 to 12 "null" becomes 0; a non-numeric value throws, ends
                            // the loop in the outer catch and leaves later rows unread.
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastBindAppTime = number;
                            break;
                        case 6:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastAddPhoneInfoTime = number;
                            break;
                        case 7:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastUpdateCaPermissionTime = number;
                            break;
                        case 8:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastUploadAppsTime = number;
                            break;
                        case 9:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastOfflineTime = number;
                            break;
                        case 10:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastChange2BackupTime = number;
                            break;
                        case 11:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastGetSdkConfigTime = number;
                            break;
                        case 12:
                            if (value.equals("null")) {
                                number = 0;
                            } else {
                                number = Long.parseLong(value);
                            }
                            DeviceInfo.lastUploadBiTime = number;
                            break;
                        // Unknown ids are read but ignored.
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e2) {
            // 读取失败时继续使用文件中的备份
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs when the table gave no usable session id, whether the row was missing, 0,
        // unparsable or the read failed; a recovered id is written as row 1 so the next load finds
        // it in the table.
        if (DeviceInfo.sessionId == 0) {
            long readSessionFile = readSessionFile();
            if (readSessionFile != 0) {
                DeviceInfo.encodedSessionId = StringCodec.encode(String.valueOf(readSessionFile));
                DeviceInfo.updateSessionId(readSessionFile);
                writeBlobRow(db, 1, "session", CryptoUtil.encrypt(String.valueOf(readSessionFile).getBytes(), DeviceInfo.cryptoKey));
            }
        }
        // Because readDeviceIdFile returns an empty string instead of null, a null deviceId is
        // always replaced here, possibly with an empty string, and written to row 2.
        String readDeviceIdFile = readDeviceIdFile();
        if (DeviceInfo.deviceId == null && readDeviceIdFile != null) {
            DeviceInfo.deviceId = readDeviceIdFile;
            writeStringRow(db, 2, "deviceid", String.valueOf(DeviceInfo.deviceId));
        }
        if (DeviceInfo.registerId == null) {
            // A missing register id is built as "A-" + registerIdSeed + "-" + current
            // milliseconds, e.g. seed s at 1000 gives "A-s-1000", and is stored at once so later
            // loads reuse it.
            DeviceInfo.registerId = "A-" + DeviceInfo.registerIdSeed + "-" + System.currentTimeMillis();
            writeStringRow(db, 3, "registerid", String.valueOf(DeviceInfo.registerId));
        }
    }

    /**
     * Returns false and queues nothing when the value is unchanged; otherwise sets the field and
     * queues a write of row 9 only.
     */
    public boolean setLastOfflineTime(long time) {
        if (DeviceInfo.lastOfflineTime == time) {
            return false;
        }
        DeviceInfo.lastOfflineTime = time;
        PushSender.getInstance().schedule(new SaveOfflineTimeTask(this), false, true);
        return true;
    }

    public Map getEntries() {
        return this.entries;
    }

    /**
     * Rewrites all twelve rows, ids 1 to 12, from current DeviceInfo values. onLoad dispatches on
     * the id, not the name, so ids must stay fixed; null fields become the text "null", which
     * onLoad maps back.
     */
    @Override
    public void onSave(SQLiteDatabase db) {
        writeBlobRow(db, 1, "session", CryptoUtil.encrypt(String.valueOf(DeviceInfo.sessionId).getBytes(), DeviceInfo.cryptoKey));
        writeStringRow(db, 4, "isFirstInit", String.valueOf(DeviceInfo.isFirstInit));
        writeStringRow(db, 2, "deviceid", String.valueOf(DeviceInfo.deviceId));
        writeStringRow(db, 8, "lastUploadAppsTime", String.valueOf(DeviceInfo.lastUploadAppsTime));
        writeStringRow(db, 7, "lastUpdateCAPermissionTime", String.valueOf(DeviceInfo.lastUpdateCaPermissionTime));
        writeStringRow(db, 6, "lastAddphoneinfoTime", String.valueOf(DeviceInfo.lastAddPhoneInfoTime));
        writeStringRow(db, 9, "lastOfflineTime", String.valueOf(DeviceInfo.lastOfflineTime));
        writeStringRow(db, 10, "lastChange2BackupTime", String.valueOf(DeviceInfo.lastChange2BackupTime));
        writeStringRow(db, 5, "lastBindAppTime", String.valueOf(DeviceInfo.lastBindAppTime));
        writeStringRow(db, 3, "registerid", String.valueOf(DeviceInfo.registerId));
        writeStringRow(db, 11, "lastGetSdkConfigTime", String.valueOf(DeviceInfo.lastGetSdkConfigTime));
        writeStringRow(db, 12, "lastUploadBITime", String.valueOf(DeviceInfo.lastUploadBiTime));
    }

    /**
     * Same pattern as setLastOfflineTime: false and nothing queued when unchanged, otherwise only
     * row 12 is queued.
     */
    public boolean setLastBiUploadTime(long time) {
        if (DeviceInfo.lastUploadBiTime == time) {
            return false;
        }
        DeviceInfo.lastUploadBiTime = time;
        PushSender.getInstance().schedule(new SaveBiUploadTimeTask(this), false, true);
        return true;
    }

    /**
     * Skips unchanged values; otherwise updates the field and queues only row 10.
     */
    public boolean setLastBackupTime(long time) {
        if (DeviceInfo.lastChange2BackupTime == time) {
            return false;
        }
        DeviceInfo.lastChange2BackupTime = time;
        PushSender.getInstance().schedule(new SaveBackupTimeTask(this), false, true);
        return true;
    }

    /**
     * Skips unchanged values; otherwise updates the field and queues only row 7.
     */
    public boolean setLastCaPermissionTime(long time) {
        if (DeviceInfo.lastUpdateCaPermissionTime == time) {
            return false;
        }
        DeviceInfo.lastUpdateCaPermissionTime = time;
        PushSender.getInstance().schedule(new SaveCaPermissionTimeTask(this), false, true);
        return true;
    }

    /**
     * Skips unchanged values; otherwise updates the field and queues only row 11.
     */
    public boolean setLastSdkConfigTime(long time) {
        if (DeviceInfo.lastGetSdkConfigTime == time) {
            return false;
        }
        DeviceInfo.lastGetSdkConfigTime = time;
        PushSender.getInstance().schedule(new SaveSdkConfigTimeTask(this), false, true);
        return true;
    }
}
