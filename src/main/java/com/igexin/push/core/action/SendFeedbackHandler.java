/*
 * Forwards the appid, taskid, actionid, result and timestamp of a "sendmessage_feedback" action to
 * the reporter. If any key is missing or the timestamp is not a number, the JSONException is
 * swallowed and nothing is reported.
 */
package com.igexin.push.core.action;

import org.json.JSONException;
import org.json.JSONObject;

public class SendFeedbackHandler extends JsonActionHandler {

    @Override
    public boolean acceptJsonAction(Object cmd, JSONObject action) {
        try{
            if(action.has("action") && action.getString("action").equals("sendmessage_feedback")){
                String appId = action.getString("appid");
                String taskId = action.getString("taskid");
                String actionId = action.getString("actionid");
                String result = action.getString("result");
                long timestamp = action.getLong("timestamp");
                Reporter.getInstance().reportFeedback(appId, taskId, actionId, result, timestamp);

            }
        }catch(JSONException e){

        }
        return true;
    }
}
