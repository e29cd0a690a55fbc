package net.dravator.temp.bean;

/**
 * Reply of sign-in and of the avatar change: status (2002 on success), message and the user.
 */
public class UserModelList {

    /**
     * Success is 2002, so test against that value, not zero.
     */
    private int status;
    private String msg;
    private UserModel data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserModel getData() {
        return data;
    }
}
