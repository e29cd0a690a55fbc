/*
 * Turns a HeartbeatResponse into a HEARTBEAT_OK event for the state manager, after logging a
 * trace. Other message types are ignored but still answered with true, and raw packets are always
 * declined.
 */
package com.igexin.push.core.action;

import com.igexin.base.core.log.Logger;
import com.igexin.base.core.packet.DataPacket;
import com.igexin.config.SdkConstants;
import com.igexin.push.core.StateEvent;
import com.igexin.push.core.StateManager;
import com.igexin.push.protocol.response.HeartbeatResponse;

public class HeartbeatHandler extends MessageFilterBase {
    @SuppressWarnings("unused")
	private static final String TAG = SdkConstants.TAG;

    @Override
    public boolean acceptPacket(DataPacket packet) {
        return false;
    }

    @Override
    public boolean acceptMessage(Object msg) {
        if (msg instanceof HeartbeatResponse) {
            Logger.trace("heartbeatRsp");
            StateManager.getInstance().onEvent(StateEvent.HEARTBEAT_OK);
        }
        return true;
    }
}
