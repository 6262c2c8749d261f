/*
 * Response body whose data holds two message strings, msg and certMsg, on top of the fields
 * BaseResponse supplies.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class CertResponse extends BaseResponse {


    private CertData data;

    public CertData getData() {
        return data;
    }

    public void setData(CertData data) {
        this.data = data;
    }

    /**
     * Both strings are null until they are assigned, so readers must allow for that.
     */
    public static class CertData {
        private String msg;
        private String certMsg;


        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCertMsg() {
            return certMsg;
        }

        public void setCertMsg(String certMsg) {
            this.certMsg = certMsg;
        }
    }

}
