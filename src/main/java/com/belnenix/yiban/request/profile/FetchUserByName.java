/*
 * Stores one string and passes it as-is to ApiService's submitThroughCode when the base class
 * requests the Observable. No check for null or empty text is made here.
 */
package com.belnenix.yiban.request.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchUserByName extends BaseApi {
    private String userName;

    public FetchUserByName(String name) {
        this.userName = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).submitThroughCode(userName);
    }
}
