/*
 * Response for one privilege: the shared BaseResponse plus a data object holding a title and a
 * description. MarriagePrivilegeActivity shows these two strings and ignores the response when
 * data is null.
 */
package com.belnenix.yiban.modules.marriage.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class PrivilegeResponse extends BaseResponse {
    private Privilege data;

    public Privilege getData() {
        return data;
    }

    public void setData(Privilege data) {
        this.data = data;
    }

    /**
     * Payload of the response; either field may be null if the server leaves it out.
     */
    public static class Privilege {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
