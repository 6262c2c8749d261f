/*
 * Stores three ints and passes them in constructor order to ApiService's getMsgDetailList when the
 * Observable is built, reading them through the public getters.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchMessageTriple extends BaseApi {
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    /**
     * Positions map one to one, so (3, 1, 20) becomes getMsgDetailList(3, 1, 20).
     */
    public FetchMessageTriple(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMsgDetailList(getFirstValue(), getSecondValue(), getThirdValue());
    }
}
