/*
 * Takes one int at construction and, when asked for an Observable, passes it to ApiService's
 * addWeChatHistory and returns that call's result.
 */
package com.belnenix.yiban.request.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchUserById extends BaseApi {
    private int userId;

    public FetchUserById(int id) {
        this.userId = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addWeChatHistory(userId);
    }
}
