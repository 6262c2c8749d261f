package com.belnenix.yiban.request.params;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class StringTripleRequest extends BaseApi {
    private String first;
    private String second;
    private String third;

    public StringTripleRequest(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitValues(first, second, third);
    }
}
