/*
 * Response body for a notice: a single title plus its content as an ordered list of strings, on
 * top of the shared BaseResponse fields.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 通知
 **/

public class NoticeResult extends BaseResponse {

    private NoticeContent data;

    public NoticeContent getData() {
        return data;
    }

    public void setData(NoticeContent data) {
        this.data = data;
    }

    public static class NoticeContent {
        private String title;
        /**
         * Content lines in the order they arrive; null if the payload leaves them out.
         */
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
