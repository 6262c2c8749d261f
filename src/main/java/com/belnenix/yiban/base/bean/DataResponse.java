/*
 * Server response that adds to the BaseResponse fields a data object holding a single url string,
 * exposed through getters and setters.
 */
package com.belnenix.yiban.base.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class DataResponse extends BaseResponse {


    private ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    /**
     * Nested payload; url stays null until it is set.
     */
    public static class ResponseData {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
