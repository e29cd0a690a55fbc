// Stand-in for the push SDK's heartbeat answer: no fields.
package com.igexin.push.protocol.response;

public class HeartbeatResponse {
}
