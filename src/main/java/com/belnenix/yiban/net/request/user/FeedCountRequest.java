package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedCountRequest extends a_2 {

    private int type;
    private int value;

    public FeedCountRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public f_2 a(n retrofit) {
        if (1 == type) {
            return retrofit.a(ApiService.class).countFeedsOfType(value);
        } else if (2 == type) {
            return retrofit.a(ApiService.class).countTypeTwoFeeds();
        } else {
            return retrofit.a(ApiService.class).countOtherFeeds();
        }
    }
}
