/*
 * Queued task that stores DeviceInfo.sessionId twice, once as the encrypted row 1 blob and once in
 * the encrypted session file, so onLoad can recover it from either copy.
 */
package com.igexin.cache.db;

import com.igexin.base.framework.crypto.CryptoUtil;
import com.igexin.push.core.DeviceInfo;
import com.igexin.push.task.SettingTask;

class SaveSessionTask extends SettingTask {
    final RuntimeStore store;

    SaveSessionTask(RuntimeStore runtimeStore) {
        this.store = runtimeStore;
    }

    @Override
    public void run() {
        RuntimeStore.getInstance().writeBlobRow(this.database, 1, "session", CryptoUtil.encrypt(String.valueOf(DeviceInfo.sessionId).getBytes(), DeviceInfo.cryptoKey));
        this.store.writeSessionFile();
    }
}
