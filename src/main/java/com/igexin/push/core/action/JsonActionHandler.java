package com.igexin.push.core.action;

import org.json.JSONObject;

/**
 * By default every JSON action is accepted; subclasses match on the "action" field.
 */
public abstract class JsonActionHandler {

    /**
     * Accept json action.
     *
     * @param cmd the cmd
     * @param action the action
     * @return true, if successful
     */
    public boolean acceptJsonAction(Object cmd, JSONObject action) {
        return true;
    }
}
