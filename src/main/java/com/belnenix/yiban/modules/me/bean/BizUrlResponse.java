/*
 * Carries a bizNo and a url together in the data object; the nested BizUrlData reads and writes
 * both as plain strings.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class BizUrlResponse extends BaseResponse {

    private BizUrlData data;

    public BizUrlData getData() {
        return data;
    }

    public void setData(BizUrlData data) {
        this.data = data;
    }

    public static class BizUrlData {

        /**
         * Neither value is checked for presence here, so a missing one reads as null.
         */
        private String bizNo;
        private String url;

        public String getBizNo() {
            return bizNo;
        }

        public void setBizNo(String bizNo) {
            this.bizNo = bizNo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
