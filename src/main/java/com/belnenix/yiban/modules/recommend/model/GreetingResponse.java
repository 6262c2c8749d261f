/*
 * Response model for greeting state: data holds a GreetingState with two int state codes, three
 * texts and a list of GreetingMessage entries. Besides its plain getters, GreetingState has alias
 * getters that read the same fields under other names, so callers using either name see identical
 * values.
 */
package com.belnenix.yiban.modules.recommend.model;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class GreetingResponse extends BaseResponse {

    private GreetingState data;

    public GreetingState getData() {
        return data;
    }

    public void setData(GreetingState data) {
        this.data = data;
    }

    public static class GreetingState {
        private int state;
        private int homeState;
        private String homeTip;
        private String warnMsg;
        private String sendTip;
        private List<GreetingMessage> greetingList;

        public String getSendTip() {
            return sendTip;
        }

        public void setSendTip(String sendTip) {
            this.sendTip = sendTip;
        }

        public String getWarnMsg() {
            return warnMsg;
        }

        public void setWarnMsg(String warnMsg) {
            this.warnMsg = warnMsg;
        }

        public int getState() {
            return state;
        }

        public int getHomeState() {
            return homeState;
        }

        public String getHomeTip() {
            return homeTip;
        }

        public void setHomeTip(String homeTip) {
            this.homeTip = homeTip;
        }

        public List<GreetingMessage> getGreetingList() {
            return greetingList;
        }

        public void setGreetingList(List<GreetingMessage> greetingList) {
            this.greetingList = greetingList;
        }

        public static class GreetingMessage {
            /**
             * The JSON key "msg" fills msgX through the SerializedName mapping, and getMessage
             * returns it.
             */
            @SerializedName("msg")
            private String msgX;
            private int state;

            public String getMessage() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getState() {
                return state;
            }
        }

        /**
         * getStatus and getCode both return state, the same value as getState.
         */
        public int getStatus() {
            return state;
        }

        public int getCode() {
            return state;
        }

        /**
         * getMessage and getMsg both return warnMsg, as getWarnMsg does.
         */
        public String getMessage() {
            return warnMsg;
        }

        public String getMsg() {
            return warnMsg;
        }

        /**
         * Returns the same list object as getGreetingList.
         */
        public List<GreetingMessage> getMessages() {
            return greetingList;
        }

        /**
         * getTitle returns homeTip, while getContent returns the int homeState rather than a text.
         */
        public String getTitle() {
            return homeTip;
        }

        public int getContent() {
            return homeState;
        }
    }
}
