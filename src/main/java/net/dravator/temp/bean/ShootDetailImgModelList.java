package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "News/GetPicList": status, message and the pictures of a photo set.
 */
public class ShootDetailImgModelList {

    private String status;
    /**
     * data is null when the reply has no data key.
     */
    private String msg;
    private List<ShootDetailImgModel> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShootDetailImgModel> getData() {
        return data;
    }
}
