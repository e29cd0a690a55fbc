package net.dravator.temp.bean;

import net.dravator.temp.update.UpdateApkVerinfo;

/**
 * Reply of "general/GetVerInfo": status (4001 or 4002 when there is a new version) and the version.
 */
public class UpdateAppModel {

    /**
     * status is text, so compare it with "4001" and "4002" as strings.
     */
    private String status;
    private UpdateApkVerinfo data;

    public String getStatus() {
        return status;
    }

    public UpdateApkVerinfo getData() {
        return data;
    }
}
