// Stand-in for the push SDK's connection state machine: no socket to keep alive here, so an event is only logged.
package com.igexin.push.core;

import com.igexin.base.core.log.Logger;

public class StateManager {
    private static StateManager instance;

    public static synchronized StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public void onEvent(StateEvent event) {
        Logger.trace("state event " + event);
    }
}
