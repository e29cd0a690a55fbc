/*
 * Handles a "block_client" JSON action by recording when a server-imposed block ends, scheduling
 * that end time to be saved and stopping the connection controller. Any other action passes
 * through, and the handler returns true in every case, including when parsing throws.
 */
package com.igexin.push.core.action;

import com.igexin.config.ConfigStore;
import com.igexin.config.SdkConfig;
import com.igexin.config.SdkConstants;
import com.igexin.push.net.task.ConnectionController;

import org.json.JSONObject;

public class BlockClientHandler extends JsonActionHandler {

    private static final String TAG = SdkConstants.TAG;

    @Override

    public boolean acceptJsonAction(Object cmd, JSONObject action) {

        try {
            if (action.has("action") && action.getString("action").equals("block_client")) {
                if (action.has("duration")) {
                    // The duration arrives in seconds and is scaled to milliseconds, so 30 becomes
                    // 30000 and a block received at time T ends at T + 30000.
                    long duration = action.getLong("duration") * 1000;
                    long currentTime = System.currentTimeMillis();

                    if (duration == 0) {
                        // 为0时不处理
                    } else {
                        SdkConfig.blockEndTime = currentTime + duration;
                        ConfigStore.getInstance().scheduleBlockEndSave();
                        ConnectionController.getInstance().stop();
                    }
                }
            }

        } catch (Exception e) {
        }
        return true;
    }
}
