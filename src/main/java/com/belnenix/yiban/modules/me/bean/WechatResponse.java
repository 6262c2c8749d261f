/*
 * Response whose data holds an int id and a wechat string; id has only a getter, while wechat has
 * both a getter and a setter.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class WechatResponse extends BaseResponse {

    private WechatData data;

    public WechatData getData() {
        return data;
    }

    public void setData(WechatData data) {
        this.data = data;
    }

    public static class WechatData {

        /**
         * Stays 0 if it is never filled in.
         */
        private int id;
        private String wechat;

        public int getId() {
            return id;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
