/*
 * Response carrying a single gift-sending tip string for the chat page.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 聊天页送礼提示
 */
public class HintResponse extends BaseResponse {
    private Hint data;

    public Hint getData() {
        return data;
    }

    public static class Hint {
        /**
         * The only field. A null tip means the server sent none.
         */
        private String tip;

        public String getTip() {
            return tip;
        }
    }
}
