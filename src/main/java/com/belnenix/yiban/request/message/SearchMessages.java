/*
 * Stores two ints and a string and forwards them in constructor order to FormPostApi's addMsg when
 * the Observable is built.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class SearchMessages extends BaseApi {
    private int firstValue;
    private int secondValue;
    private String text;

    public SearchMessages(int firstValue, int secondValue, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The fields are read directly rather than through getters, and the text goes out as
        // stored, with no check here.
        return retrofit.create(FormPostApi.class).addMsg(firstValue, secondValue, text);
    }
}
