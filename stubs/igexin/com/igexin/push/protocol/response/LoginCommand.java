// Stand-in for the push SDK's login command from the server: the session id it assigns.
package com.igexin.push.protocol.response;

public class LoginCommand {
    public long sessionId;
}
