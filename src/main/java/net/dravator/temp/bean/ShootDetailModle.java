/*
 * Holds one parsed photo set or podcast. It has only getters, so every value is as parsed, and a
 * field the reply leaves out stays null, or 0 for id, count and upNum.
 */
package net.dravator.temp.bean;

/**
 * Detail of one photo set or podcast.
 */
public class ShootDetailModle {

    private int id;
    private String title;
    private String content;
    private String datetime;
    private String nickName;
    private String imgUrl;
    private String shareUrl;
    /**
     * May be null where the reply carries no vodUrl.
     */
    private String vodUrl;
    private int count;
    private int upNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public int getCount() {
        return count;
    }

    public int getUpNum() {
        return upNum;
    }
}
