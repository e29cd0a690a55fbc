/*
 * Queued task that writes only runtime row 11, lastGetSdkConfigTime, from the DeviceInfo value
 * current when run executes.
 */
package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveSdkConfigTimeTask extends SettingTask {
    final RuntimeStore store;

    SaveSdkConfigTimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeStringRow(this.database, 11, "lastGetSdkConfigTime", String.valueOf(DeviceInfo.lastGetSdkConfigTime));
    }
}
