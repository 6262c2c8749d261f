/*
 * Request wrapper that takes no parameters and, given a Retrofit instance, returns the Observable
 * of ApiService's getMessagePage call.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class ClearMessages extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMessagePage();
    }
}
