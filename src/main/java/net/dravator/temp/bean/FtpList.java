package net.dravator.temp.bean;

/**
 * Reply of the FTP-server requests (e.g. "general/GetPicServer"): status and the FTP account.
 */
public class FtpList {

    private String status;
    /**
     * Null when the reply has no data key; check it before reading the account.
     */
    private FtpUploadInfo data;

    public String getStatus() {
        return status;
    }

    public FtpUploadInfo getData() {
        return data;
    }
}
