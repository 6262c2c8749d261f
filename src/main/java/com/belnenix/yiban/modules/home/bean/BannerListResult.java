/*
 * Response wrapper for a banner list: the inherited BaseResponse fields sit beside a data list of
 * BannerItem entries, each holding an image path, a jump link, a jump type, an id and a name.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class BannerListResult extends BaseResponse {


    /**
     * Stays null unless set or filled from the response, so an absent list reaches callers as null
     * rather than as an empty list.
     */
    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    public static class BannerItem {
        /**
         * 图片路径
         */
        private String picture;
        /**
         * 跳转链接
         */
        private String url;
        /**
         * 跳转类型
         */
        private int jumpType;
        private int id;
        private String name;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * jumpType has no setter here, so its value comes only from however the object is
         * populated, and it stays 0 until then.
         */
        public int getJumpType() {
            return jumpType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
