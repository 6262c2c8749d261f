package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedTypeRequest extends a_2 {

    private int type;
    private int value;

    public FeedTypeRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @Override
    public f_2 a(n retrofit) {
        switch (getType()) {
            case 1:
                return retrofit.a(ApiService.class)
                        .getTypeOneFeeds(getValue());
            case 11:
                return retrofit.a(ApiService.class)
                        .getTypeElevenFeeds(getValue());
            case 2:
                return retrofit.a(ApiService.class)
                        .getTypeTwoFeeds(getValue());
            case 12:
                return retrofit.a(ApiService.class)
                        .getTypeTwelveFeeds(getValue());
            case 3:
                return retrofit.a(ApiService.class)
                        .getTypeThreeFeeds(getValue());
            default:
                // 未知类型不发请求
                return null;
        }
    }
}
