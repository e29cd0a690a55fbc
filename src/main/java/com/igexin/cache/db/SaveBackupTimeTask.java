/*
 * Queued task that writes only runtime row 10, lastChange2BackupTime, using the value DeviceInfo
 * holds when run executes, not when queued.
 */
package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveBackupTimeTask extends SettingTask {
    final RuntimeStore store;

    SaveBackupTimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeStringRow(this.database, 10, "lastChange2BackupTime", String.valueOf(DeviceInfo.lastChange2BackupTime));
    }
}
