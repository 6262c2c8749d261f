/*
 * Sends two ints to ApiService.getVoucherList, with firstValue as the first argument and
 * secondValue as the second.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedPairRequest extends BaseApi {
    private int firstValue;
    private int secondValue;

    /**
     * The assignment order differs from the parameter order but has no effect; each field gets its
     * own parameter.
     */
    public FeedPairRequest(int firstValue, int secondValue) {
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getVoucherList(getFirstValue(), getSecondValue());
    }
}
