/*
 * Holds one parsed article and carries it to display code. Only title, imgUrl, shortUrl and
 * news_detail have setters, so those four are the only values code can change once the reply is
 * parsed.
 */
package net.dravator.temp.bean;

/**
 * Detail of one article. news_detail is not sent by the server: NewsDetailAction fills it with
 * the page built from content and the template.
 */
public class NewsDetailModel {

    private int id;
    private String title;
    private String content;
    private String searchKeyNew;
    private String publisDate;
    private String source;
    private int moduleType;
    private int newsType;
    private String modilarTitle;
    private String imgUrl;
    private String shortUrl;
    /**
     * A String, unlike upNum, so it must be parsed to a number before any arithmetic.
     */
    private String commentCount;
    private int upNum;
    private String news_detail;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getSearchKeyNew() {
        return searchKeyNew;
    }

    public String getPublisDate() {
        return publisDate;
    }

    public String getSource() {
        return source;
    }

    public int getModuleType() {
        return moduleType;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getModilarTitle() {
        return modilarTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Overwrites the parsed image address; later getImgUrl calls return this value.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    /**
     * Overwrites the parsed short address in the same way.
     */
    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public int getUpNum() {
        return upNum;
    }

    public String getNews_detail() {
        return news_detail;
    }

    /**
     * Until this runs, getNews_detail returns null, because parsing never fills the field.
     */
    public void setNews_detail(String news_detail) {
        this.news_detail = news_detail;
    }
}
