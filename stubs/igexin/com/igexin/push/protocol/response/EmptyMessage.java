// Stand-in for the push SDK's empty server message: no fields.
package com.igexin.push.protocol.response;

public class EmptyMessage {
}
