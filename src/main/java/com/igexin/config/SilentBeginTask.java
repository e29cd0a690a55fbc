/*
 * Task queued by ConfigStore.scheduleSilentSave that writes silentBeginTime and silentDuration to
 * config ids 1 and 2, so both values are saved in the same run.
 */
package com.igexin.config;

import com.igexin.push.task.SettingTask;

class SilentBeginTask extends SettingTask {

    final ConfigStore store;

    SilentBeginTask(ConfigStore configStore) {
        super();
        this.store = configStore;
    }

    @Override
    public void run() {
        this.store.saveValue(this.database, 1, "silentBegin", String.valueOf(SdkConfig.silentBeginTime));
        this.store.saveValue(this.database, 2, "silentDuration", String.valueOf(SdkConfig.silentDuration));
    }
}
