package net.dravator.temp.bean;

/**
 * Reply of "answer/getdetail": status and the opinion detail.
 */
public class OpinionsReplyModel {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private OpinionReply data;

    public String getStatus() {
        return status;
    }

    public OpinionReply getData() {
        return data;
    }
}
