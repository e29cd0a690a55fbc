// Stand-in for the push SDK's unregister command: a message with no fields.
package com.igexin.push.protocol.request;

public class UnregisterCommand {
}
