/*
 * Task queued by ConfigStore.scheduleBlockEndSave that writes only SdkConfig.blockEndTime, as
 * decimal text, to config id 3.
 */
package com.igexin.config;

import com.igexin.push.task.SettingTask;

class BlockEndTimeTask extends SettingTask {

    final ConfigStore store;

    BlockEndTimeTask(ConfigStore configStore) {
        super();
        this.store = configStore;
    }

    @Override
    public void run() {
        this.store.saveValue(this.database, 3, "blockEndTime", String.valueOf(SdkConfig.blockEndTime));
    }
}
