package net.dravator.temp.bean;

/**
 * One comment of a photo set; PowerAdapter binds nickName, datetime and content by name.
 */
public class ShootCommentModel {

    /**
     * These are the same fields as CommentModel; keep the names, because PowerAdapter binds them.
     */
    private String nickName;
    private String datetime;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getContent() {
        return content;
    }
}
