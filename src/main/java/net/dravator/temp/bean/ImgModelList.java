package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the picture-list actions: status and the pictures.
 */
public class ImgModelList {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private List<ImgModel> data;

    public String getStatus() {
        return status;
    }

    public List<ImgModel> getData() {
        return data;
    }
}
