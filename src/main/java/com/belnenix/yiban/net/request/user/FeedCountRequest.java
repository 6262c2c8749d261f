/*
 * Picks one of three ApiService price calls from an int type; only the type 1 call uses value.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedCountRequest extends BaseApi {

    private int type;
    private int value;

    public FeedCountRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Type 1 with value 7 calls getGoldPrices(7). Type 2 calls getVipPrices. Any other type,
        // such as 0 or 3, falls to getMarriagePrices, and value is ignored.
        if (1 == type) {
            return retrofit.create(ApiService.class).getGoldPrices(value);
        } else if (2 == type) {
            return retrofit.create(ApiService.class).getVipPrices();
        } else {
            return retrofit.create(ApiService.class).getMarriagePrices();
        }
    }
}
