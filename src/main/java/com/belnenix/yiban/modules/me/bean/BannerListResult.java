/*
 * Response body holding a list of banner entries; it extends BaseResponse, so it also carries the
 * shared message that callers read with getMsg.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class BannerListResult extends BaseResponse {
    /**
     * Stays null until setData is called or the deserializer fills it.
     */
    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    /**
     * One banner entry; only picture, url, jump type and name have accessors here, so id and
     * interactionType are stored but cannot be read through this class.
     */
    public static class BannerItem {
        private int id;
        private int interactionType;
        private int jumpType;
        private String name;
        private String picture;
        private String url;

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
