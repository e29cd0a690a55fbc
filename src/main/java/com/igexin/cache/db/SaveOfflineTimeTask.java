/*
 * Queued task that writes only runtime row 9, lastOfflineTime, from the DeviceInfo value current
 * when run executes.
 */
package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveOfflineTimeTask extends SettingTask {
    final RuntimeStore store;

    SaveOfflineTimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeStringRow(this.database, 9, "lastOfflineTime", String.valueOf(DeviceInfo.lastOfflineTime));
    }
}
