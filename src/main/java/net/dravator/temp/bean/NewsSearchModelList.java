package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the news search: status and the news items found.
 */
public class NewsSearchModelList {

    private String status;
    /**
     * Same shape as NewsModelList, but kept as its own reply type.
     */
    private List<NewsModel> data;

    public String getStatus() {
        return status;
    }

    public List<NewsModel> getData() {
        return data;
    }
}
