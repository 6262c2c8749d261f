package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class SearchMessages extends BaseApi {
    private int firstValue;
    private int secondValue;
    private String text;

    public SearchMessages(int firstValue, int secondValue, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).searchMessages(firstValue, secondValue, text);
    }
}
