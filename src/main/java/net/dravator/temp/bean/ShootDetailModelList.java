package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "News/GetAtlasDetail": status and the photo set (only the first is used).
 */
public class ShootDetailModelList {

    private String status;
    /**
     * A list, although only the first set is used; check for null or empty before reading index 0.
     */
    private List<ShootDetailModle> data;

    public String getStatus() {
        return status;
    }

    public List<ShootDetailModle> getData() {
        return data;
    }
}
