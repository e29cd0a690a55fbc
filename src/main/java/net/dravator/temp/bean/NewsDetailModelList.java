package net.dravator.temp.bean;

/**
 * Reply of the news-detail request: message and the article.
 */
public class NewsDetailModelList {

    /**
     * Only msg and data are read; Gson ignores any status key in the reply.
     */
    private String msg;
    private NewsDetailModel data;

    public String getMsg() {
        return msg;
    }

    public NewsDetailModel getData() {
        return data;
    }
}
