/*
 * Response body whose data carries a single IM error message string, read through
 * getData().getImErrorMsg().
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class ImErrorResponse extends BaseResponse {


    private ImErrorData data;

    public ImErrorData getData() {
        return data;
    }

    public void setData(ImErrorData data) {
        this.data = data;
    }

    /**
     * getData() is null until assigned, so reading the message needs a check first.
     */
    public static class ImErrorData {

        private String imErrorMsg;

        public String getImErrorMsg() {
            return imErrorMsg;
        }

        public void setImErrorMsg(String imErrorMsg) {
            this.imErrorMsg = imErrorMsg;
        }
    }
}
