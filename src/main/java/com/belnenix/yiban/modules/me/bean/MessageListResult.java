/*
 * Response body holding a list of messages, each with a title and a body text.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class MessageListResult extends BaseResponse {

    private List<MessageItem> data;

    public List<MessageItem> getData() {
        return data;
    }

    public void setData(List<MessageItem> data) {
        this.data = data;
    }

    public static class MessageItem {
        private String title;

        /**
         * Gson maps the JSON key "msg" onto msgX, which getMessage returns; renaming the field
         * without this annotation would leave it null after parsing.
         */
        @com.google.gson.annotations.SerializedName(value = "msg")
        private String msgX;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
