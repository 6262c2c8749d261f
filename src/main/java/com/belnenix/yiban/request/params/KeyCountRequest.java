/*
 * Holds a string key and an int, both fixed at construction, and passes them in that order to
 * ApiService.getChangePhoneVerifyCode each time the observable is built.
 */
package com.belnenix.yiban.request.params;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class KeyCountRequest extends BaseApi {
    private String key;
    private int count;

    public KeyCountRequest(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getChangePhoneVerifyCode(key, count);
    }
}
