// Stand-in for the push SDK's server address list: keeps the redirect addresses; no socket connects to them here.
package com.igexin.push.core.data;

import com.igexin.base.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ServerAddressManager {
    private static List<ServerAddress> redirectAddresses = new ArrayList<ServerAddress>();

    public static synchronized void setRedirectAddresses(List<ServerAddress> addresses) {
        redirectAddresses = new ArrayList<ServerAddress>(addresses);
    }

    public static void onLoginResponse() {
        Logger.trace("login response, " + redirectAddresses.size() + " redirect addresses");
    }
}
