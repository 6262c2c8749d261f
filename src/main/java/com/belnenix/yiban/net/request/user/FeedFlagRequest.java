/*
 * Chooses between two ApiService calls that take no arguments, using one boolean fixed at
 * construction.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedFlagRequest extends BaseApi {
    private boolean flag;

    public FeedFlagRequest(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // True calls getTouristLoginRegTip and false calls getTogetherNum; neither call sends any
        // value from this object.
        if (flag) {
            return retrofit.create(ApiService.class)
                    .getTouristLoginRegTip();
        } else {
            return retrofit.create(ApiService.class)
                    .getTogetherNum();
        }
    }
}
