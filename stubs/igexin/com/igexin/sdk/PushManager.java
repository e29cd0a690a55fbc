// Stand-in for the push SDK's entry point: starts the client core here and hands the client id to the app; tags and the on/off switch would go to the push server, which is not there.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.push.core.CoreManager;
import com.igexin.push.core.action.Reporter;

public class PushManager {
    /** setTag answers: done, or refused because the core is not started. */
    public static final int TAG_SUCCESS = 0;
    public static final int TAG_NOT_INITIALIZED = 20001;

    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the client core on the app's Context and delivers the client id (action 10002). */
    public void initialize(Context context) {
        CoreManager.getInstance().init(context);
        Reporter.getInstance().deliverClientId();
    }

    /** Tags this client; refused before initialize. Nothing is sent, as no push server is there. */
    public int setTag(Context context, String[] tags) {
        if (CoreManager.getInstance().getContext() == null) {
            return TAG_NOT_INITIALIZED;
        }
        return TAG_SUCCESS;
    }

    // Switching the service on or off would tell the push server; none is there, and the app's
    // receiver drops payloads itself while the user has push off.

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
