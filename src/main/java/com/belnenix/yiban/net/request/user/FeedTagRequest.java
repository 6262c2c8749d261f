package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedTagRequest extends a_2 {

    private String tag;

    public FeedTagRequest(String tag) {
        this.tag = tag;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(ApiService.class)
                .postFeedTag(tag);
    }
}
