package com.belnenix.yiban.request.params;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class KeyCountRequest extends BaseApi {
    private String key;
    private int count;

    public KeyCountRequest(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getChangePhoneVerifyCode(key, count);
    }
}
