/*
 * Sends one int value to either ApiService.getGoldBill or ApiService.getTopUpBill, chosen by type.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedToggleRequest extends BaseApi {

    private int type;
    private int value;

    public FeedToggleRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Only type 1 reaches getGoldBill. Every other type, for example 2 or 0, goes to
        // getTopUpBill with the same value.
        if (type == 1) {
            return retrofit.create(ApiService.class)
                    .getGoldBill(value);
        } else {
            return retrofit.create(ApiService.class)
                    .getTopUpBill(value);
        }
    }
}
