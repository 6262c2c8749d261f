/*
 * Response body for a notice: the shared BaseResponse fields plus a data object holding a url and
 * a title, exposed only through getters.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class NoticeResponse extends BaseResponse {

    private NoticeData data;

    public NoticeData getData() {
        return data;
    }

    public static class NoticeData {
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
