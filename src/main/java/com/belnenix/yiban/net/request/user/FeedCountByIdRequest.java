/*
 * Holds one int id and passes it through getId to ApiService.visitWechat when the Observable is
 * built.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedCountByIdRequest extends BaseApi {

    private int id;

    public FeedCountByIdRequest(int id) {
        this.id = id;
    }

    /**
     * getObservable reads the id through this getter, so the id sent is the constructor value.
     */
    public int getId() {
        return id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).visitWechat(getId());
    }
}
