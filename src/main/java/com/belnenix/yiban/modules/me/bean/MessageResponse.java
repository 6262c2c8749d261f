/*
 * Response whose data carries one text message.
 */
package com.belnenix.yiban.modules.me.bean;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MessageResponse extends BaseResponse {

    private MessageData data;

    public MessageData getData() {
        return data;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public static class MessageData {

        /**
         * Gson maps the JSON key "msg" into msgX, so renaming the field leaves the key unchanged.
         */
        @SerializedName(value = "msg")
        private String msgX;

        public String getMsgX() {
            return msgX;
        }

        /**
         * Alias of getMsgX.
         */
        public String getTip() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }
    }
}
