package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.FormPostApi;

public class FeedRangeRequest extends a_2 {

    private int start;
    private int end;

    public FeedRangeRequest(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .setFeedRange(start, end);
    }
}
