// Stand-in for the push SDK's HTTP packet: wraps one request for PushSender.
package com.igexin.push.net.http;

public class Packet {
    public final Object request;

    public Packet(Object request) {
        this.request = request;
    }
}
