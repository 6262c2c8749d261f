package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchMessageCount extends BaseApi {
    private int firstValue;
    private int secondValue;

    public FetchMessageCount(int messageId, int sex) {
        this.firstValue = messageId;
        this.secondValue = sex;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getMessageCount(getFirstValue(), getSecondValue());
    }
}
