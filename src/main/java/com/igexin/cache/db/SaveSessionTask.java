package com.igexin.cache.db;

import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;
import com.igexin.push.util.Base64Encoder;

/**
 * Writes session row 1 and the session backup file from the sessionId current when the task runs.
 */
class SaveSessionTask extends SettingTask {
    final RuntimeStore store;

    SaveSessionTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeBlobRow(this.database, 1, "session", Base64Encoder.encode(String.valueOf(DeviceInfo.sessionId).getBytes()));
        this.store.writeSessionFile();
    }
}
