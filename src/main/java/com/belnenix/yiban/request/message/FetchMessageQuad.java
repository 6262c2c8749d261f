/*
 * Carries three ints and a string, then forwards all four in constructor order to FormPostApi's
 * addMsgDt when the base class builds the Observable. getObservable reads the values through the
 * public getters, so a subclass that overrides a getter changes what is sent.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class FetchMessageQuad extends BaseApi {
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private String text;

    public FetchMessageQuad(int firstValue, int secondValue, int thirdValue, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.text = text;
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

    public String getText() {
        return text;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).addMsgDt(getFirstValue(), getSecondValue(), getThirdValue(), getText());
    }
}
