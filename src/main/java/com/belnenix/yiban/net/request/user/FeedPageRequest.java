package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.FormPostApi;

public class FeedPageRequest extends a_2 {

    private int offset;
    private int limit;

    public FeedPageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .getFeedPage(offset, limit);
    }
}
