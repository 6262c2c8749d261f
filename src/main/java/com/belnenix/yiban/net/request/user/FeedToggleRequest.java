package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedToggleRequest extends a_2 {

    private int type;
    private int value;

    public FeedToggleRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public f_2 a(n retrofit) {
        if (type == 1) {
            return retrofit.a(ApiService.class)
                    .toggleFeedOn(value);
        } else {
            return retrofit.a(ApiService.class)
                    .toggleFeedOff(value);
        }
    }
}
