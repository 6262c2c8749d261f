/*
 * Response body whose data is a single contact record with three string channels (wechat, email,
 * qq), on top of the shared BaseResponse fields.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 联系方式
 **/

public class ContactResult extends BaseResponse {
    private ContactInfo data;

    public ContactInfo getData() {
        return data;
    }

    public void setData(ContactInfo data) {
        this.data = data;
    }

    /**
     * Each channel is an independent nullable string with its own getter and setter; nothing ties
     * one field to another.
     */
    public static class ContactInfo {
        private String wechat;
        private String email;
        private String qq;

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }
    }
}
