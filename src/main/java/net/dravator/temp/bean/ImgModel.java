/*
 * Read-only entry of a picture list: with no setters, its fields get values only when a reply is
 * parsed into it.
 */
package net.dravator.temp.bean;

/**
 * One photo set, podcast or picture of a picture list.
 */
public class ImgModel {

    private int id;
    private String title;
    private String imgUrl;
    /**
     * Pixel size as parsed; 0 if the reply leaves it out.
     */
    private int width;
    private int height;
    private int upNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getUpNum() {
        return upNum;
    }
}
