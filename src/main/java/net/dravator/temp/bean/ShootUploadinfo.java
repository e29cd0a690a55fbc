package net.dravator.temp.bean;

import java.util.ArrayList;

/**
 * A photo or report upload; the upload actions write it with Gson and send it, encoded, as
 * the "param" field.
 */
public class ShootUploadinfo {

    /**
     * The int fields go out as 0 when they are not set.
     */
    private int serverId;
    private String nickName;
    private int userId;
    private String title;
    private String content;
    /**
     * Left null when no pictures are set; by default Gson then leaves the img key out.
     */
    private ArrayList<Img> img;

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(ArrayList<Img> img) {
        this.img = img;
    }
}
