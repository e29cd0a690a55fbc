/*
 * Queued task that rewrites every runtime row, then the encrypted session file, then the device-id
 * file, using DeviceInfo values at run time.
 */
package com.igexin.cache.db;

import com.igexin.push.task.SettingTask;

class SaveRuntimeTask extends SettingTask {
    final RuntimeStore store;

    SaveRuntimeTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        this.store.onSave(this.database);
        this.store.writeSessionFile();
        this.store.writeDeviceIdFile();
    }
}
