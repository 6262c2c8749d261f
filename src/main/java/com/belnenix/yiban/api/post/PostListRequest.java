/*
 * Stateless request whose getObservable returns ApiService.getLoveSubmitRule, which takes no
 * arguments, from a proxy built by the supplied Retrofit.
 */
package com.belnenix.yiban.api.post;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class PostListRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getLoveSubmitRule();
    }
}
