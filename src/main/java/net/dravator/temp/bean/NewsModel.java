/*
 * Holds one parsed news item of a list. Title is the only field with a setter, so every other
 * value stays as parsed, with null or 0 where the reply leaves a field out.
 */
package net.dravator.temp.bean;

import net.dravator.temp.view.RollingTextView;

/**
 * One news item of a list. key is the home-list block key (e.g. "50001"); newsType 100001
 * text, 100002 video, 100005 photo set, 100006 advert; isLink 1 or 2 marks an outside link.
 * PowerAdapter binds imgUrl, title, description and content by name.
 */
public class NewsModel {

    private int id;
    /**
     * Held as a String, so it compares with "50001", not with the int keys of HomeEntity.
     */
    private String key;
    /**
     * The TitleTxtAnim annotation from RollingTextView marks title; no other field carries it.
     */
    @RollingTextView.TitleTxtAnim
    private String title;
    private String description;
    private String content;
    private String imgUrl;
    /**
     * getImgList hands back this same array, so a caller that changes an element changes it here
     * too.
     */
    private String[] imgList;
    private int newsType;
    private int moduleType;
    private int isLink;
    private String linkUrl;
    private String wapUrl;
    private String videoUrl;
    private String newsTag;
    private String source;
    private String publisDate;
    /**
     * Text here, while QuestionModel keeps its stateValue as an int.
     */
    private String stateValue;
    private int upNum;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The one setter, letting code replace the parsed title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String[] getImgList() {
        return imgList;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getModuleType() {
        return moduleType;
    }

    public int getIsLink() {
        return isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getNewsTag() {
        return newsTag;
    }

    public String getSource() {
        return source;
    }

    public String getPublisDate() {
        return publisDate;
    }

    public String getStateValue() {
        return stateValue;
    }

    public int getUpNum() {
        return upNum;
    }
}
