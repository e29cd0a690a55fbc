/*
 * For a "received" action, parses the id as a long and removes the matching record from
 * RecordCache. Only when a record was actually removed does the reporter reset its state. A
 * non-numeric id such as "abc" is dropped by the inner catch, and the handler returns true in
 * every case.
 */
package com.igexin.push.core.action;

import com.igexin.config.SdkConstants;
import com.igexin.cache.db.RecordCache;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceivedAckHandler extends JsonActionHandler {
    private static final String TAG = SdkConstants.TAG;

    @Override
    public boolean acceptJsonAction(Object cmd, JSONObject action) {
        try {
            if (action.has("action") && action.getString("action").equals("received")) {
                String idStr = action.getString("id");
                try {
                    long id = Long.parseLong(idStr);
                    if (RecordCache.getInstance().removeRecord(id)) {
                        Reporter.getInstance().resetState();
                    }
                } catch (NumberFormatException e) {
                }
            }
        } catch (JSONException e) {

        }
        return true;
    }
}
