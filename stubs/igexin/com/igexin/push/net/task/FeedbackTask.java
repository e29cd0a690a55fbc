// Stand-in for the push SDK's feedback task: reports a received CDN message to the push server, which is not there, so it only logs.
package com.igexin.push.net.task;

import com.igexin.base.core.log.Logger;
import com.igexin.push.core.bean.PushMessage;

public class FeedbackTask {
    private final PushMessage message;

    public FeedbackTask(PushMessage message) {
        this.message = message;
    }

    public void sendFeedback() {
        Logger.trace("no push server, feedback not sent for message " + message.getMessageId());
    }
}
