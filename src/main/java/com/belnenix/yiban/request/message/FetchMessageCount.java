/*
 * Stores two ints and passes them unchanged, in constructor order, to ApiService's getLoveList
 * when the Observable is requested.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchMessageCount extends BaseApi {
    private int firstValue;
    private int secondValue;

    /**
     * messageId becomes the first call argument and sex the second, so (7, 1) yields
     * getLoveList(7, 1).
     */
    public FetchMessageCount(int messageId, int sex) {
        this.firstValue = messageId;
        this.secondValue = sex;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLoveList(getFirstValue(), getSecondValue());
    }
}
