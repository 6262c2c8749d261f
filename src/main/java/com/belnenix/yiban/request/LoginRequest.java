/*
 * Holds a key, a secret and a token given at construction, and sends them to FormPostApi's
 * thirdAuthRegister when the framework asks for the observable.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class LoginRequest extends BaseApi {
    private String key;
    private String secret;
    private String token;

    public LoginRequest(String key, String secret, String token) {
        this.key = key;
        this.secret = secret;
        this.token = token;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // The fixed integer 5 is passed as the third argument, between secret and token.
        return factory.create(FormPostApi.class)
                .thirdAuthRegister(key, secret, 5, token);
    }

}
