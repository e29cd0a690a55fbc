package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of "NetWork/GetList": status (2002 on success), message and the questions.
 */
public class QuestionModelList {

    /**
     * status is an int here, so compare it with 2002 as a number; most other replies carry status
     * as text.
     */
    private int status;
    private String msg;
    private List<QuestionModel> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<QuestionModel> getData() {
        return data;
    }
}
