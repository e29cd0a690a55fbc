// Stand-in for the push SDK's raw socket packet: the message filters only take it as a parameter type.
package com.igexin.base.core.packet;

public class DataPacket {
}
