package net.dravator.temp.bean;

/**
 * FTP account for an upload. path, ip, port, userName and userPwd come DES-coded and are
 * decoded with DESUtils before use; id is the server's id for this upload.
 */
public class FtpUploadInfo {

    private int id;
    private String path;
    private String ip;
    /**
     * Port is text because it comes coded like the others; turn it into a number only after
     * decoding.
     */
    private String port;
    private String userName;
    /**
     * No setters: Gson fills every field from the reply.
     */
    private String userPwd;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPwd() {
        return userPwd;
    }
}
