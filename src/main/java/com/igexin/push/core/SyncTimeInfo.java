package com.igexin.push.core;

import com.igexin.base.core.sender.PushSender;

/**
 * Static read-only views of the sync time fields held by the shared PushSender instance.
 */
public class SyncTimeInfo {

    /**
     * Gets the sync time base.
     *
     * @return the sync time base
     */
    public static long getSyncTimeBase() {
        return PushSender.getInstance().syncTimeBase;
    }

    /**
     * Gets the sync time delta.
     *
     * @return the sync time delta
     */
    public static long getSyncTimeDelta() {
        return PushSender.getInstance().syncTimeDelta;
    }
}
