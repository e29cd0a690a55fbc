// Stand-in for the push SDK's user-active request: carries DeviceInfo.getActiveInfo().
package com.igexin.push.core.request;

public class UserActiveRequest {
    public final String info;

    public UserActiveRequest(String info) {
        this.info = info;
    }
}
