// Stand-in for the push SDK's action message: a server JSON action's payload (bytes for a push message).
package com.igexin.push.protocol.response;

public class ActionMessage {
    public Object payload;
}
