/*
 * Task queued by ConfigStore.scheduleHeartbeatSave that writes only SdkConfig.heartbeatInterval,
 * as decimal text, to config id 15.
 */
package com.igexin.config;

import com.igexin.push.task.SettingTask;

class HeartbeatIntervalTask extends SettingTask {

    final ConfigStore store;

    HeartbeatIntervalTask(ConfigStore configStore) {
        super();
        this.store = configStore;
    }

    @Override
    public void run() {
        this.store.saveValue(this.database, 15, "heartbeatInterval", String.valueOf(SdkConfig.heartbeatInterval));
    }
}
