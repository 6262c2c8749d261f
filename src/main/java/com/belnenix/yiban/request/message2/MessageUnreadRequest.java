package com.belnenix.yiban.request.message2;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

/**
 * Holds no state; each call invokes ApiService.getCoilPublishPage with no arguments.
 */
public class MessageUnreadRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getCoilPublishPage();
    }
}
