package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedQueryRequest extends a_2 {
    private int first;
    private int second;
    private int kind;

    public FeedQueryRequest(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public f_2 a(n retrofit) {
        switch (kind) {
            case 1:
                return retrofit.a(ApiService.class).queryFirstKind(first, second);
            case 2:
                return retrofit.a(ApiService.class).querySecondKind(first, second);
            case 3:
                return retrofit.a(ApiService.class).queryThirdKind(first, second);
            default:
                return null;
        }
    }
}
