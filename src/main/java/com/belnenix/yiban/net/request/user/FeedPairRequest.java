package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedPairRequest extends a_2 {
    private int firstValue;
    private int secondValue;

    public FeedPairRequest(int firstValue, int secondValue) {
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(ApiService.class).pairUsers(getFirstValue(), getSecondValue());
    }
}
