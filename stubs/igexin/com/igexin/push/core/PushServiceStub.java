// Stand-in for the push service's server side: hands a server action (JSON) to the client's action handlers, as the push connection would, and nothing while the client is blocked.
package com.igexin.push.core;

import android.content.Context;

import com.igexin.config.SdkConfig;
import com.igexin.push.core.action.BlockClientHandler;
import com.igexin.push.core.action.DeviceIdResponseHandler;
import com.igexin.push.core.action.JsonActionHandler;
import com.igexin.push.core.action.PushMessageHandler;
import com.igexin.push.core.action.ReceivedAckHandler;
import com.igexin.push.core.action.RedirectServerHandler;
import com.igexin.push.core.action.SendFeedbackHandler;
import com.igexin.push.protocol.response.ActionMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PushServiceStub {
    /** Each handler by the "action" name it acts on. */
    private static final Map<String, JsonActionHandler> HANDLERS = new HashMap<String, JsonActionHandler>();

    static {
        HANDLERS.put("pushmessage", new PushMessageHandler());
        HANDLERS.put("received", new ReceivedAckHandler());
        HANDLERS.put("redirect_server", new RedirectServerHandler());
        HANDLERS.put("response_deviceid", new DeviceIdResponseHandler());
        HANDLERS.put("block_client", new BlockClientHandler());
        HANDLERS.put("sendmessage_feedback", new SendFeedbackHandler());
    }

    /**
     * Starts the client core on the app's Context (once) and delivers one server action, e.g.
     * {"action":"pushmessage","appid":"A","taskid":"t1","messageid":"m1","payload":"{...}"}.
     * The "payload" value (text, or JSON as its text) travels as UTF-8 bytes. Returns false when
     * no handler takes the action, or while the client is blocked (until SdkConfig.blockEndTime
     * the server delivers nothing to it).
     */
    public static boolean sendAction(Context context, String json) throws JSONException {
        CoreManager.getInstance().init(context);
        if (System.currentTimeMillis() < SdkConfig.blockEndTime) {
            return false;
        }
        JSONObject action = new JSONObject(json);
        JsonActionHandler handler = HANDLERS.get(action.optString("action"));
        if (handler == null) {
            return false;
        }
        ActionMessage message = new ActionMessage();
        Object payload = action.opt("payload");
        if (payload != null && payload != JSONObject.NULL) {
            message.payload = payload.toString().getBytes(StandardCharsets.UTF_8);
        }
        return handler.acceptJsonAction(message, action);
    }
}
