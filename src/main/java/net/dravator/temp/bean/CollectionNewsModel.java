package net.dravator.temp.bean;

/**
 * One collected (bookmarked) article or photo set, kept on the device by CollecitonDao and
 * listed by CollectionAdapter. Every column has a getter and a setter because the DAO writes
 * and reads back the whole row.
 */
public class CollectionNewsModel {

    /**
     * newsId and newsType together pick the row, so set both before saving or looking up a row.
     */
    private String newsId;
    private String title;
    /**
     * Column title of the article, or "50005" for a photo set; the DAO keys rows by newsId and
     * newsType.
     */
    private String newsType;
    /** News type of the article; 100002 marks a video. */
    private int type;
    private String tempType;
    private String wapUrl;
    /**
     * Up to three images per row; a slot that is never set stays null.
     */
    private String imageUrlOne;
    private String imageUrlTwo;
    private String imageUrlThree;
    private String date;
    /**
     * Defaults to 0 when never set, so a row saved without it reads back as 0.
     */
    private int upNum;

    /**
     * Getters and setters come in pairs because the DAO copies every column both ways; a field
     * without them would be lost on a save and read-back.
     */
    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getImageUrlOne() {
        return imageUrlOne;
    }

    public void setImageUrlOne(String imageUrlOne) {
        this.imageUrlOne = imageUrlOne;
    }

    public String getImageUrlTwo() {
        return imageUrlTwo;
    }

    public void setImageUrlTwo(String imageUrlTwo) {
        this.imageUrlTwo = imageUrlTwo;
    }

    public String getImageUrlThree() {
        return imageUrlThree;
    }

    public void setImageUrlThree(String imageUrlThree) {
        this.imageUrlThree = imageUrlThree;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUpNum() {
        return upNum;
    }

    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }
}
