/*
 * Holds data with a numeric state, a title, content text and a showVipTip flag; nothing here sets
 * the fields, so missing values read as 0, null or false.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 查看微信的方式（wechat/firstDownloadType/V3）
 */
public class ProductResponse extends BaseResponse {
    private ProductInfo data;

    public ProductInfo getData() {
        return data;
    }

    public static class ProductInfo {
        private int state;
        private String title;
        private String content;
        private boolean showVipTip;

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isShowVipTip() {
            return showVipTip;
        }
    }
}
