/*
 * Carries the sending settings returned by the server: a send count, a sendTo flag, a vip state
 * and a list of config strings.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class SendConfigResponse extends BaseResponse {

    private SendConfig data;

    public SendConfig getData() {
        return data;
    }

    public void setData(SendConfig data) {
        this.data = data;
    }

    public static class SendConfig {

        private int sendNum;
        /**
         * sendNum, sendTo and vipState can only be read through this class; configList is the only
         * field with a setter.
         */
        private boolean sendTo;
        private int vipState;

        /**
         * configList is null until it is set.
         */
        private List<String> configList;

        public int getSendNum() {
            return sendNum;
        }

        public boolean isSendTo() {
            return sendTo;
        }

        public int getVipState() {
            return vipState;
        }

        public List<String> getConfigList() {
            return configList;
        }

        public void setConfigList(List<String> configList) {
            this.configList = configList;
        }
    }
}
