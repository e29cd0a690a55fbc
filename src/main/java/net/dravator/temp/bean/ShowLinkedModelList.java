package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the column and advert requests: status and the items.
 */
public class ShowLinkedModelList {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private List<ShowLinkedModel> data;

    public String getStatus() {
        return status;
    }

    public List<ShowLinkedModel> getData() {
        return data;
    }
}
