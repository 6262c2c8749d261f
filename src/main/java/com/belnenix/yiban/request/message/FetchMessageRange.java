/*
 * Keeps a start and an end int and forwards them, in that order, to ApiService's getMsgList when
 * asked for an Observable.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchMessageRange extends BaseApi {
    private int firstValue;
    private int secondValue;

    /**
     * No ordering between start and end is enforced here, so (10, 5) reaches getMsgList as (10,
     * 5).
     */
    public FetchMessageRange(int start, int end) {
        this.firstValue = start;
        this.secondValue = end;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMsgList(getFirstValue(), getSecondValue());
    }
}
