// Stand-in for the push SDK's login answer: whether the login succeeded.
package com.igexin.push.protocol.response;

public class LoginResponse {
    public boolean success;
}
