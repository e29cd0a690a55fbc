/*
 * Task queued by ConfigStore.scheduleSocketSave that writes only SdkConfig.socketTimeout to config
 * id 16, which SaveAllTask leaves out.
 */
package com.igexin.config;

import com.igexin.push.task.SettingTask;

class SocketTimeoutTask extends SettingTask {

    final ConfigStore store;

    SocketTimeoutTask(ConfigStore configStore) {
        super();
        this.store = configStore;
    }

    @Override
    public void run() {
        this.store.saveValue(this.database, 16, "socketTimeout", String.valueOf(SdkConfig.socketTimeout));
    }
}
