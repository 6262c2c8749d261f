package com.belnenix.yiban.request.params;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class KeyCountValueRequest extends BaseApi {
    private String key;
    private int type;
    private String value;

    public KeyCountValueRequest(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitKeyTypeValue(key, type, value);
    }
}
