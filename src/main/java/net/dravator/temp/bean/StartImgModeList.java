package net.dravator.temp.bean;

/**
 * Reply of "general/GetSplash": status and the splash image.
 */
public class StartImgModeList {

    private String status;
    /**
     * Null when the reply has no data key.
     */
    private StartImgModel data;

    public String getStatus() {
        return status;
    }

    public StartImgModel getData() {
        return data;
    }
}
