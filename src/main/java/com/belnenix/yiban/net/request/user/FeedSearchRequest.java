package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedSearchRequest extends a_2 {
    private int first;
    private int second;
    private int third;
    private int kind;

    public FeedSearchRequest(int first, int second, int third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public f_2 a(n retrofit) {
        if (kind == 1) {
            return retrofit.a(ApiService.class).searchFirstKind(first, second, third, 1);
        } else if (kind == 2) {
            return retrofit.a(ApiService.class).searchSecondKind(first, second, third, 1);
        } else {
            return retrofit.a(ApiService.class).searchOtherKind(first, second, third, 1);
        }
    }
}
