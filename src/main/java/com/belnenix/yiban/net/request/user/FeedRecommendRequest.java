package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedRecommendRequest extends a_2 {
    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(ApiService.class)
                .getRecommended();
    }
}
