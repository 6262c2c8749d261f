/*
 * Holds three strings set once in the constructor and passes them by position to
 * FormPostApi.changePhone. The order of the constructor arguments decides which value fills each
 * parameter of the call.
 */
package com.belnenix.yiban.request.params;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class StringTripleRequest extends BaseApi {
    private String first;
    private String second;
    private String third;

    public StringTripleRequest(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).changePhone(first, second, third);
    }
}
