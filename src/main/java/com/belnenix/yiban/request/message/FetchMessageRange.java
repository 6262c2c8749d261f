package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchMessageRange extends BaseApi {
    private int firstValue;
    private int secondValue;

    public FetchMessageRange(int start, int end) {
        this.firstValue = start;
        this.secondValue = end;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getMessageRange(getFirstValue(), getSecondValue());
    }
}
