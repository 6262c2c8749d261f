/*
 * Response body whose data carries one int type code, which ViewActionHelper.follow reads.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class ResultResponse extends BaseResponse {

    private Status data;

    public Status getData() {
        return data;
    }

    public void setData(Status data) {
        this.data = data;
    }

    public static class Status {
        /**
         * ViewActionHelper shows an empty view for 0 and a type dialog for any other value.
         */
        private int type;

        public int getType() {
            return type;
        }
    }

}
