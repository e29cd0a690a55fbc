// Stand-in for the push SDK's CDN receive entry: the feedback to send once the server acknowledges a CDN message.
package com.igexin.push.protocol.response;

import com.igexin.push.net.task.FeedbackTask;

public class CdnReceiveEntry {
    private final FeedbackTask feedbackTask;

    public CdnReceiveEntry(FeedbackTask feedbackTask) {
        this.feedbackTask = feedbackTask;
    }

    public FeedbackTask getFeedbackTask() {
        return feedbackTask;
    }
}
