package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.FormPostApi;

public class FeedHideRequest extends a_2 {
    private int feedId;

    public FeedHideRequest(int feedId) {
        this.feedId = feedId;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .hideFeed(feedId);
    }
}
