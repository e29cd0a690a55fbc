package net.dravator.temp.bean;

import java.util.List;

/**
 * Reply of the comment-list actions: status and a list of comments.
 */
public class CommentModelList {

    /**
     * Status is text here, unlike the int status of StatusModel.
     */
    private String status;
    /**
     * Null when the reply has no data key.
     */
    private List<CommentModel> data;

    public String getStatus() {
        return status;
    }

    public List<CommentModel> getData() {
        return data;
    }
}
