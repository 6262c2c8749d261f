/*
 * Has no fields: getObservable creates an ApiService proxy and returns the observable from
 * getDiscoveryArea, called with no arguments.
 */
package com.belnenix.yiban.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 注销请求
 */
public class LogoutRequest extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDiscoveryArea();
    }
}
