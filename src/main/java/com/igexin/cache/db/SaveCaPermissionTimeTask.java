/*
 * Queued task that writes only runtime row 7, lastUpdateCAPermissionTime, from the DeviceInfo
 * value current when run executes.
 */
package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveCaPermissionTimeTask extends SettingTask {
    final RuntimeStore store;

    SaveCaPermissionTimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeStringRow(this.database, 7, "lastUpdateCAPermissionTime", String.valueOf(DeviceInfo.lastUpdateCaPermissionTime));
    }
}
