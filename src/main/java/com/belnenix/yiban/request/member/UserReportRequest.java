/*
 * Holds one int user id fixed at construction and builds its Observable from ApiService.getUrl
 * with that id.
 */
package com.belnenix.yiban.request.member;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class UserReportRequest extends BaseApi {

    /**
     * Passed through unchanged as the only argument; no range check is done here.
     */
    private int userId;

    public UserReportRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getUrl(userId);
    }
}
