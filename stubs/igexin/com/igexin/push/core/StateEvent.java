// Stand-in for the push SDK's connection state events: only the heartbeat answer is raised.
package com.igexin.push.core;

public enum StateEvent {
    HEARTBEAT_OK
}
