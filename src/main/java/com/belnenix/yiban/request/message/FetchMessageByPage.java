package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchMessageByPage extends BaseApi {
    private int firstValue;
    private int secondValue;

    public FetchMessageByPage(int secondValue, int firstValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getMessageByPage(getSecondValue(), getFirstValue());
    }
}
