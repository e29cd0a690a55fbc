// Stand-in for the push SDK's login session: the session id it was built for.
package com.igexin.push.protocol.response;

public class LoginSession {
    public long id;
}
