/*
 * Stores two strings from the constructor and forwards them, in that order, to
 * ApiService.getZhimaCertify. The public getters expose the same values that the call sends.
 */
package com.belnenix.yiban.request.form;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class NamePairRequest extends BaseApi {
    private String firstValue;
    private String secondValue;

    public NamePairRequest(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Reads the values through the getters rather than the fields, so a subclass that
        // overrides them changes what is sent.
        return retrofit.create(ApiService.class).getZhimaCertify(getFirstValue(), getSecondValue());
    }
}
