package net.dravator.temp.bean;

/**
 * Payload of a push message: the news it opens and the text shown.
 */
public class PushModel {

    private int id;
    private String content;
    /**
     * newsType is text here, unlike the int newsType of NewsModel, so compare it as a string.
     */
    private String newsType;
    private String url;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getUrl() {
        return url;
    }
}
