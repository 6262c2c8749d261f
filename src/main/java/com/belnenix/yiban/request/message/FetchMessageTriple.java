package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchMessageTriple extends BaseApi {
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public FetchMessageTriple(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).fetchMessageTriple(getFirstValue(), getSecondValue(), getThirdValue());
    }
}
