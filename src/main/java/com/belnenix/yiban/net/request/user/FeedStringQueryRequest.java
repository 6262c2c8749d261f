/*
 * Maps kind to one of three ApiService calls that take two strings, passed in constructor order.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedStringQueryRequest extends BaseApi {
    private String first;
    private String second;
    private int kind;

    public FeedStringQueryRequest(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Kind 1 calls goldCoinPaySucc, 2 calls vipPaySucc and 3 calls marriagePaySucc; any other
        // kind returns null and builds no call. The strings are not checked, so null or empty
        // values go to the call as given.
        switch (kind) {
            case 1:
                return retrofit.create(ApiService.class).goldCoinPaySucc(first, second);
            case 2:
                return retrofit.create(ApiService.class).vipPaySucc(first, second);
            case 3:
                return retrofit.create(ApiService.class).marriagePaySucc(first, second);
            default:
                return null;
        }
    }
}
