/*
 * Response model on top of BaseResponse whose data object carries a togetherMsg string with a
 * getter and a setter.
 */
package com.belnenix.yiban.modules.main.a;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class TogetherResponse extends BaseResponse {
    private TogetherData data;

    public TogetherData getData() {
        return data;
    }

    public void setData(TogetherData data) {
        this.data = data;
    }

    public static class TogetherData {

        /**
         * Returns null until togetherMsg is set, since the field has no initial value.
         */
        public String getTogetherMsg() {
            return togetherMsg;
        }

        public void setTogetherMsg(String togetherMsg) {
            this.togetherMsg = togetherMsg;
        }

        private String togetherMsg;
        private int num;
    }
}
