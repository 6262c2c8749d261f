/*
 * Response wrapper holding a list of tips, each made of a title and a list of detail lines.
 */
package com.belnenix.yiban.modules.matcher.model;

import java.util.List;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MatcherTipsResponse extends BaseResponse {

    private List<Tip> data;

    public List<Tip> getData() {
        return data;
    }

    public void setData(List<Tip> data) {
        this.data = data;
    }

    public static class Tip {

        private String title;
        /**
         * Each string is one detail line under the title. The getter returns the stored list
         * itself, not a copy.
         */
        private List<String> details;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getDetails() {
            return details;
        }

        public void setDetails(List<String> details) {
            this.details = details;
        }
    }
}
