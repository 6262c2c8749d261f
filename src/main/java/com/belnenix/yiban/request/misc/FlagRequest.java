package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FlagRequest extends BaseApi {
    private String key;
    private boolean enabled;

    public FlagRequest(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        if (enabled) {
            return retrofit.a(ApiService.class).getLogoutVerifyCode(key);
        }
        return retrofit.a(ApiService.class).getWechatUpdateVerifyCode(key);
    }
}
