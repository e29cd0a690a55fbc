/*
 * Task queued by ConfigStore.scheduleAllSave that writes fifteen of the eighteen config ids from
 * SdkConfig in a single run. Ids 1 and 2 (silentBeginTime and silentDuration) and id 16
 * (socketTimeout) are left out. Those three change only through SilentBeginTask, SocketTimeoutTask
 * or ConfigStore.onSave.
 */
package com.igexin.config;

import com.igexin.push.task.SettingTask;

class SaveAllTask extends SettingTask {

    final ConfigStore store;

    SaveAllTask(ConfigStore configStore) {
        super();
        this.store = configStore;
    }

    @Override
    public void run() {
        // The ids and names here must match those in ConfigStore.onSave and onLoad.
        // Otherwise a value saved by one path would not be read back by the other.
        this.store.saveValue(this.database, 4, "doMainBackUp", String.valueOf(SdkConfig.doMainBackUp));
        this.store.saveValue(this.database, 5, "readLocalCell", String.valueOf(SdkConfig.readLocalCell));
        this.store.saveValue(this.database, 6, "uploadAppList", String.valueOf(SdkConfig.uploadAppList));
        this.store.saveValue(this.database, 7, "sendMessage", String.valueOf(SdkConfig.sendMessage));
        this.store.saveValue(this.database, 8, "setTag", String.valueOf(SdkConfig.setTag));
        this.store.saveValue(this.database, 9, "setSilentTime", String.valueOf(SdkConfig.setSilentTime));
        this.store.saveValue(this.database, 10, "ca", String.valueOf(SdkConfig.caEnabled));
        this.store.saveValue(this.database, 11, "snl", String.valueOf(SdkConfig.snlEnabled));
        this.store.saveValue(this.database, 12, "maxActiveFlow", String.valueOf(SdkConfig.maxActiveFlow));
        this.store.saveValue(this.database, 13, "setHeartbeatInterval", String.valueOf(SdkConfig.setHeartbeatInterval));
        this.store.saveValue(this.database, 14, "setSocketTimeout", String.valueOf(SdkConfig.setSocketTimeout));
        this.store.saveValue(this.database, 15, "heartbeatInterval", String.valueOf(SdkConfig.heartbeatInterval));
        // Id 3 is written after id 15 here, out of numeric order. The order does not change which
        // rows end up stored, because each call writes a different id.
        this.store.saveValue(this.database, 3, "blockEndTime", String.valueOf(SdkConfig.blockEndTime));
        this.store.saveValue(this.database, 17, "guard", String.valueOf(SdkConfig.guard));
        this.store.saveValue(this.database, 18, "wakeup", String.valueOf(SdkConfig.wakeup));
    }
}
