package com.belnenix.yiban.request.member;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class UserFansRequest extends a_2 {
    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(ApiService.class)
                .getFans();
    }
}
