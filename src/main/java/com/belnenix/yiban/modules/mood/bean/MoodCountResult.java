/*
 * Response holding a single MoodCount whose num is a count and whose msgX, read from the JSON key
 * msg, is a text; getInteractionNum and getDesc are aliases for num and msgX.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MoodCountResult extends BaseResponse {

    private MoodCount data;

    public MoodCount getData() {
        return data;
    }

    public void setData(MoodCount data) {
        this.data = data;
    }

    public static class MoodCount {

        private int num;
        @com.google.gson.annotations.SerializedName(value = "msg")
        private String msgX;

        public int getNum() {
            return num;
        }

        public String getMsgX() {
            return msgX;
        }

        public void setMsgX(String msgX) {
            this.msgX = msgX;
        }

        public String getDesc() {
            return msgX;
        }

        public int getInteractionNum() {
            return num;
        }
    }
}
