package com.igexin.push.core.action;

import com.igexin.base.core.packet.DataPacket;

/**
 * By default every message and packet is accepted; subclasses override only the hook they handle.
 */
public abstract class MessageFilterBase {

    /**
     * Accept message.
     *
     * @param msg the msg
     * @return true, if successful
     */
    public boolean acceptMessage(Object msg) {
        return true;
    }

    /**
     * Accept packet.
     *
     * @param packet the packet
     * @return true, if successful
     */
    public boolean acceptPacket(DataPacket packet) {
        return true;
    }

}
