package net.dravator.temp.bean;

import java.util.List;

/**
 * Detail of one opinion ("answer/getdetail"): the opinion and its replies, which
 * OpinionReplyActivity shows.
 */
public class OpinionReply {

    private int id;
    private String title;
    private String content;
    private String createDate;
    /**
     * Null, not empty, when the reply has no replyList key; check it before handing it to an
     * adapter.
     */
    private List<Reply> replyList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<Reply> getReplyList() {
        return replyList;
    }

    /** One reply; PowerAdapter binds "userName", "createDate" and "content" by name. */
    public static class Reply {
        /**
         * Reply is a static nested class so that Gson can build each reply without an OpinionReply
         * instance. Renaming these fields breaks PowerAdapter's binding.
         */
        private String userName;
        private String content;
        private String createDate;

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
