/*
 * Response listing the banners on the discovery page. Each has an image, a title, a target URL, an
 * open mode and optional share data.
 */
package com.belnenix.yiban.modules.discovery.model;

import com.belnenix.yiban.modules.me.bean.ArticleModels;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 发现页广告（discovery/listBanner）
 */
public class BannerResponse extends BaseResponse {
    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return data;
    }

    /**
     * type chooses how url is opened. img and title are what the banner shows.
     */
    public static class BannerItem {
        //1 H5页面 2 浏览器
        private int type;
        private String img;
        private String title;
        private String url;
        /**
         * Reuses the article section item type, so a banner can be shared with the same data an
         * article uses. It may be null when a banner has no share data.
         */
        private ArticleModels.ArticleSection.SectionItem shareInfo;

        public int getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public ArticleModels.ArticleSection.SectionItem getShareInfo() {
            return shareInfo;
        }
    }
}
