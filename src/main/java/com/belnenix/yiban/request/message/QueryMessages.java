/*
 * Holds two ints and forwards them, in constructor order, to ApiService's getWechatDownList when
 * asked for an Observable. getObservable reads the values through the getters.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class QueryMessages extends BaseApi {
    private int firstValue;
    private int secondValue;

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    /**
     * For example, (2, 10) reaches the service as getWechatDownList(2, 10).
     */
    public QueryMessages(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getWechatDownList(getFirstValue(), getSecondValue());
    }
}
