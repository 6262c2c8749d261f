/*
 * Forwards three values from the constructor (a string, an int and a string) in the same order to
 * FormPostApi.checkChangePhoneSmsCode when the observable is built. Nothing is checked or changed
 * here.
 */
package com.belnenix.yiban.request.params;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class KeyCountValueRequest extends BaseApi {
    private String key;
    private int type;
    private String value;

    public KeyCountValueRequest(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).checkChangePhoneSmsCode(key, type, value);
    }
}
