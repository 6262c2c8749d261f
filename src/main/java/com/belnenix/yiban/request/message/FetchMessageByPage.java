/*
 * Holds two ints and maps them onto ApiService's getInviteAuthList when the base class asks for an
 * Observable.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class FetchMessageByPage extends BaseApi {
    private int firstValue;
    private int secondValue;

    /**
     * Parameters arrive in reverse field order but come back out in call order: new
     * FetchMessageByPage(1, 20) sets secondValue 1 and firstValue 20, which leads to
     * getInviteAuthList(1, 20).
     */
    public FetchMessageByPage(int secondValue, int firstValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getInviteAuthList(getSecondValue(), getFirstValue());
    }
}
