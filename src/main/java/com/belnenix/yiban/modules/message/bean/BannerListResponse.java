/*
 * Holds a plain, unpaged list of banner entries from the server, each with a title, a url, a url
 * type and a tag.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class BannerListResponse extends BaseResponse {

    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    public static class BannerItem {

        private String title;
        private String url;
        /**
         * urlType and tag have getters but no setters, so unlike title and url they cannot be
         * changed through this class's methods.
         */
        private int urlType;
        private int tag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUrlType() {
            return urlType;
        }

        public int getTag() {
            return tag;
        }
    }
}
