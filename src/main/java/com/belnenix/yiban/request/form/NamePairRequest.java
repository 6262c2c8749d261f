package com.belnenix.yiban.request.form;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class NamePairRequest extends BaseApi {
    private String firstValue;
    private String secondValue;

    public NamePairRequest(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZhimaCertify(getFirstValue(), getSecondValue());
    }
}
