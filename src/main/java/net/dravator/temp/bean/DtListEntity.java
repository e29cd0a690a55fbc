package net.dravator.temp.bean;

/**
 * Reply of "live/livebill": status and the program list.
 */
public class DtListEntity {

    private String status;
    /**
     * DtEntity declares no fields, so Gson reads nothing from data.
     */
    private DtEntity data;

    public String getStatus() {
        return status;
    }

    public DtEntity getData() {
        return data;
    }
}
