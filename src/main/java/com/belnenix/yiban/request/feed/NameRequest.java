/*
 * Stores one string and, when getObservable runs, passes it unchanged to ApiService's
 * getHomeByUid, returning that call's observable.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 修改昵称请求
 */
public class NameRequest extends BaseApi {

    private String name;

    public NameRequest(String name) {
        this.name = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getHomeByUid(name);
    }
}
