/*
 * Response body carrying one pass flag; isPass() returns false until the field is filled.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class PassResponse extends BaseResponse {

    private PassData data;

    public PassData getData() {
        return data;
    }

    public void setData(PassData data) {
        this.data = data;
    }

    public static class PassData {

        /**
         * There is no setter, so pass is read-only through this class.
         */
        private boolean pass;

        public boolean isPass() {
            return pass;
        }
    }

}
