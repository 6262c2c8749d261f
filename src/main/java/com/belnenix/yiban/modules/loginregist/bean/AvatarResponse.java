/*
 * Wraps a response whose payload holds two image address strings, a full one and a small one.
 * getHeadImg, getHeadUrl and getUrl all return the full address.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class AvatarResponse extends BaseResponse {

    private AvatarData data;

    public AvatarData getData() {
        return data;
    }

    public void setData(AvatarData data) {
        this.data = data;
    }

    public static class AvatarData {

        private String headImg;
        private String smallHeadImg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        /**
         * Reads the same headImg field as getHeadImg, so one setHeadImg call updates all three
         * getters.
         */
        public String getHeadUrl() {
            return headImg;
        }

        public String getUrl() {
            return headImg;
        }

        public String getSmallHeadImg() {
            return smallHeadImg;
        }

        public void setSmallHeadImg(String smallHeadImg) {
            this.smallHeadImg = smallHeadImg;
        }
    }
}
