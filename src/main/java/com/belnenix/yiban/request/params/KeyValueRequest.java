package com.belnenix.yiban.request.params;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class KeyValueRequest extends BaseApi {
    private String key;
    private String value;

    public KeyValueRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitKeyValue(key, value);
    }
}
