/*
 * Sends one key to one of two ApiService calls, chosen by a boolean fixed at construction. True
 * uses getLogoutVerifyCode and false uses getWechatUpdateVerifyCode; the key is passed unchanged
 * either way.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FlagRequest extends BaseApi {
    private String key;
    private boolean enabled;

    public FlagRequest(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        if (enabled) {
            return retrofit.create(ApiService.class).getLogoutVerifyCode(key);
        }
        return retrofit.create(ApiService.class).getWechatUpdateVerifyCode(key);
    }
}
