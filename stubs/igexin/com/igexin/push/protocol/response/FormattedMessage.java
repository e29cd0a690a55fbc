// Stand-in for the push SDK's formatted server message: its content ("RCV<id>" or a "CDN" descriptor).
package com.igexin.push.protocol.response;

public class FormattedMessage {
    public Object content;
}
