package net.dravator.temp.bean;

/**
 * Plain reply of a command: status (2002 on success), message and a text value.
 */
public class StatusModel {

    private int status;
    private String msg;
    /**
     * data is plain text; a JSON object in this place makes Gson fail to parse the reply.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
