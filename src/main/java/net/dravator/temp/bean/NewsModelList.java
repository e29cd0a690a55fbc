package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the news-list actions: status and the news items.
 */
public class NewsModelList {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private List<NewsModel> data;

    public String getStatus() {
        return status;
    }

    public List<NewsModel> getData() {
        return data;
    }
}
