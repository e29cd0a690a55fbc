package net.dravator.temp.bean;

/**
 * One comment of a news, photo-set or podcast comment list. PowerAdapter binds the fields
 * nickName, datetime and content by name.
 */
public class CommentModel {

    /**
     * There are no setters because Gson fills the fields, so each name must match the reply's JSON
     * key.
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
