package net.dravator.temp.bean;

/**
 * The splash image; isLink "1" opens linkUrl when it is tapped.
 */
public class StartImgModel {

    private String imgUrl;
    /**
     * isLink is text, so compare it with "1", not with the int 1.
     */
    private String isLink;
    private String linkUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsLink() {
        return isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }
}
