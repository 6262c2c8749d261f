/*
 * Requests area data through ApiService.getArea, sending the version number given at construction.
 */
package com.belnenix.yiban.request.config;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 城市数据
 */
public class CheckLoginRequest extends BaseApi {

    /**
     * Passed unchanged to getArea each time the observable is built.
     */
    private int version;

    public CheckLoginRequest(int version) {
        this.version = version;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getArea(version);
    }
}
