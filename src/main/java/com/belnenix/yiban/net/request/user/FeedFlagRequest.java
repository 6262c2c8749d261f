package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedFlagRequest extends a_2 {
    private boolean flag;

    public FeedFlagRequest(boolean flag) {
        this.flag = flag;
    }

    @Override
    public f_2 a(n retrofit) {
        if (flag) {
            return retrofit.a(ApiService.class)
                    .getFlaggedFeeds();
        } else {
            return retrofit.a(ApiService.class)
                    .getUnflaggedFeeds();
        }
    }
}
