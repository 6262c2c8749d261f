/*
 * Holds one int id fixed at construction and builds its Observable from ApiService.getGiftPrices
 * with that id.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedRemoveRequest extends BaseApi {

    /**
     * Passed through unchanged as the only argument; no range check is done here.
     */
    private int feedId;

    public FeedRemoveRequest(int feedId) {
        this.feedId = feedId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getGiftPrices(feedId);
    }
}
