/*
 * Response that carries the token used to connect to the chat service.
 */
package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 融云 token
 */
public class TokenResponse extends BaseResponse {
    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public static class TokenData {
        /**
         * The only value in the response; it is read after the request succeeds and before
         * connecting.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
