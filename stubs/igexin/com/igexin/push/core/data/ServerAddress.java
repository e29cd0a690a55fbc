// Stand-in for the push SDK's server address: a socket address and when it expires.
package com.igexin.push.core.data;

public class ServerAddress {
    public String address;
    public long expireTime;
}
