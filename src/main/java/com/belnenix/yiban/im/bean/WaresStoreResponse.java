/*
 * Response carrying the URL that opens the store page.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 商城跳转链接
 */
public class WaresStoreResponse extends BaseResponse {
    private WaresStore data;

    public WaresStore getData() {
        return data;
    }

    public static class WaresStore {
        /**
         * The only field. A null url means the response gave no link.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
