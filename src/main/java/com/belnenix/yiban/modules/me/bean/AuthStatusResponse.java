/*
 * Wraps one flag, throughCodeState, in the response's data object.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class AuthStatusResponse extends BaseResponse {

    private AuthStatusData data;

    public AuthStatusData getData() {
        return data;
    }

    public void setData(AuthStatusData data) {
        this.data = data;
    }

    public static class AuthStatusData {

        private boolean throughCodeState;

        /**
         * isPassed returns this same field, so the two getters always agree.
         */
        public boolean isThroughCodeState() {
            return throughCodeState;
        }

        // 微信审核已通过，可去绑定
        public boolean isPassed() {
            return throughCodeState;
        }
    }
}
