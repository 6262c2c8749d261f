/*
 * Holds one string tag given at construction and passes it unchanged to FormPostApi's
 * registerByInviteCode when getObservable builds the call.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class TokenRequest extends BaseApi {
    private String tag;

    public TokenRequest(String tag) {
        this.tag = tag;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(FormPostApi.class)
                .registerByInviteCode(tag);
    }
}
