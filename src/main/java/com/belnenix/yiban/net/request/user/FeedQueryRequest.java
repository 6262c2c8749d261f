/*
 * Maps kind to one of three ApiService calls, each given first and second in constructor order.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedQueryRequest extends BaseApi {
    private int first;
    private int second;
    private int kind;

    public FeedQueryRequest(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Kind 1 calls getGoldCoinTn, 2 calls getVipTn and 3 calls getMarriageTn. Any other kind,
        // such as 0 or 4, returns null instead of an Observable, so no request is built.
        switch (kind) {
            case 1:
                return retrofit.create(ApiService.class).getGoldCoinTn(first, second);
            case 2:
                return retrofit.create(ApiService.class).getVipTn(first, second);
            case 3:
                return retrofit.create(ApiService.class).getMarriageTn(first, second);
            default:
                return null;
        }
    }
}
