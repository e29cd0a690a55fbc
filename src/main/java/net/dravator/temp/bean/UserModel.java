/*
 * Holds the signed-in user. Every field except pushTagName has a setter, so code can build or
 * change a user on the device, while pushTagName only gets a value by parsing.
 */
package net.dravator.temp.bean;

/**
 * The signed-in user. thirdLog is set on the device for a third-party sign-in and is not sent
 * by the server.
 */
public class UserModel {

    /**
     * 0 until parsed or set.
     */
    private int userId;
    private String userName;
    private String email;
    private String mobile;
    private String imgUrl;
    private int level;
    /**
     * No setter; null when the reply has no such field.
     */
    private String pushTagName;
    /**
     * False after parsing, so a user from a server reply counts as a normal sign-in until
     * setThirdLog(true) is called.
     */
    private boolean thirdLog;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPushTagName() {
        return pushTagName;
    }

    public boolean isThirdLog() {
        return thirdLog;
    }

    public void setThirdLog(boolean thirdLog) {
        this.thirdLog = thirdLog;
    }
}
