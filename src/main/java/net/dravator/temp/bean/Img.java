package net.dravator.temp.bean;

/**
 * One uploaded picture as sent to the server inside ShootUploadinfo (Gson writes the fields):
 * its path on the FTP server and its size in pixels.
 */
public class Img {

    /**
     * Gson writes all three fields, so width and height are sent as 0 unless they are set.
     */
    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
