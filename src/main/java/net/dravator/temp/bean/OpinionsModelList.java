package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "answer/getlist": status and the opinions.
 */
public class OpinionsModelList {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private List<OpinionModel> data;

    public String getStatus() {
        return status;
    }

    public List<OpinionModel> getData() {
        return data;
    }
}
