/*
 * On a "pushmessage" action, cancels and removes any timer that DeviceInfo.taskTimers holds for
 * the task id. It then passes the action and its byte payload to the reporter.
 */
package com.igexin.push.core.action;

import com.igexin.config.SdkConstants;
import com.igexin.push.core.DeviceInfo;
import com.igexin.push.protocol.response.ActionMessage;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHandler extends JsonActionHandler{
    private static final String TAG = SdkConstants.TAG;

    @Override
    public boolean acceptJsonAction(Object cmd, JSONObject action) {

        try{
            ActionMessage msg = (ActionMessage)cmd;
            if(action.has("action") && action.getString("action").equals("pushmessage"))
            {
                byte[] payload = null;
                // The payload is forwarded only when it is a byte array; otherwise null is passed
                // on.
                if(msg.payload != null && msg.payload instanceof byte[])
                    payload = (byte[])msg.payload;

                // A missing "taskid" throws a JSONException here, which skips both the timer
                // cleanup and the reporter call.
                String taskid = action.getString("taskid");

                if(DeviceInfo.taskTimers.containsKey(taskid)){
                    //1.取消定时器
                    Timer timer = DeviceInfo.taskTimers.get(taskid);
                    // Cancelling before removal stops the timer's scheduled work for a task whose
                    // message has now arrived, and removal keeps the map from holding a dead
                    // timer.
                    timer.cancel();
                    //2.从容器中移除TaskId
                    DeviceInfo.taskTimers.remove(taskid);
                }

                Reporter.getInstance().handlePushMessage(action,payload);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return true;
    }
}
