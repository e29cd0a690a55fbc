/*
 * Consumes EmptyMessage objects without acting on them. acceptPacket returns false for every
 * packet, while acceptMessage returns true for any message, whatever its type.
 */
package com.igexin.push.core.action;

import com.igexin.base.core.packet.DataPacket;
import com.igexin.config.SdkConstants;
import com.igexin.push.protocol.response.EmptyMessage;

public class EmptyMessageHandler extends MessageFilterBase {
    @SuppressWarnings("unused")
	private static final String TAG = SdkConstants.TAG;

    @Override
    public boolean acceptPacket(DataPacket packet) {
        return false;
    }

    @Override
    public boolean acceptMessage(Object msg) {


        if (msg instanceof EmptyMessage) {
        }
        return true;
    }
}
