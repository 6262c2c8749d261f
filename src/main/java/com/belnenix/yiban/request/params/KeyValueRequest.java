/*
 * Keeps two strings from the constructor and forwards them in that order to
 * FormPostApi.checkChangePhoneIdentityCode. Swapping the arguments would send each value under the
 * other parameter.
 */
package com.belnenix.yiban.request.params;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class KeyValueRequest extends BaseApi {
    private String key;
    private String value;

    public KeyValueRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).checkChangePhoneIdentityCode(key, value);
    }
}
