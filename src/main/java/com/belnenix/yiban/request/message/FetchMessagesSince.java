package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchMessagesSince extends BaseApi {
    private int firstValue;

    public FetchMessagesSince(int value) {
        this.firstValue = value;
    }

    public int getFirstValue() {
        return firstValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getMessagesSince(getFirstValue());
    }
}
