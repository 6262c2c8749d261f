/*
 * Holds a server response whose data is a single CommentReply with the replier's nickname, a reply
 * id and the id of the comment replied to.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class CommentReplyResult extends BaseResponse {

    private CommentReply data;

    public CommentReply getData() {
        return data;
    }

    public void setData(CommentReply data) {
        this.data = data;
    }

    /**
     * replyId and commentId have getters but no setters, so this class never writes them itself.
     */
    public static class CommentReply {

        private String nikeName;
        private int replyId;
        private int commentId;

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getReplyContent() {
            return replyId;
        }
    }
}
