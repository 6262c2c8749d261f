package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedTypeRequest extends BaseApi {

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
    public Observable getObservable(Retrofit retrofit) {
        switch (getType()) {
            case 1:
                return retrofit.create(ApiService.class)
                        .getTypeOneFeeds(getValue());
            case 11:
                return retrofit.create(ApiService.class)
                        .getTypeElevenFeeds(getValue());
            case 2:
                return retrofit.create(ApiService.class)
                        .getTypeTwoFeeds(getValue());
            case 12:
                return retrofit.create(ApiService.class)
                        .getTypeTwelveFeeds(getValue());
            case 3:
                return retrofit.create(ApiService.class)
                        .getTypeThreeFeeds(getValue());
            default:
                // 未知类型不发请求
                return null;
        }
    }
}
