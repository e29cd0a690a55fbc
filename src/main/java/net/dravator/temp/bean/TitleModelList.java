package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the placeholder-image request: status and the images.
 */
public class TitleModelList {

    private String status;
    /**
     * TitickModle declares no fields, so each element is an empty object and only the number of
     * entries is usable.
     */
    private List<TitickModle> data;

    public String getStatus() {
        return status;
    }

    public List<TitickModle> getData() {
        return data;
    }
}
