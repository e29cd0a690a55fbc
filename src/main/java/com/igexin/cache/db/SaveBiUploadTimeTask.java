/*
 * Queued task that writes only runtime row 12, lastUploadBITime, from the DeviceInfo value current
 * when run executes.
 */
package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveBiUploadTimeTask extends SettingTask {
    final RuntimeStore store;

    SaveBiUploadTimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeStringRow(this.database, 12, "lastUploadBITime", String.valueOf(DeviceInfo.lastUploadBiTime));
    }
}
