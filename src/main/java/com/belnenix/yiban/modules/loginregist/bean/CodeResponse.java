/*
 * Carries one code string inside the response payload; getData returns null until a payload is
 * set, and getCode returns null until a code is set.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class CodeResponse extends BaseResponse {

    private CodeData data;

    public CodeData getData() {
        return data;
    }

    public void setData(CodeData data) {
        this.data = data;
    }

    public static class CodeData {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
