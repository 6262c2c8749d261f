/*
 * Parses a JSON string into a TokenBean at construction. Later it sends that token, together with
 * a fixed app key literal, to FormPostApi's quickLogin.
 */
package com.belnenix.yiban.request;

import com.google.gson.Gson;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.loginregist.bean.TokenBean;
import com.belnenix.yiban.net.FormPostApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class ProfileUpdateRequest extends BaseApi {
    private TokenBean profile;

    public ProfileUpdateRequest(String json) {
        // Parsing happens here, so malformed JSON makes Gson throw when the request is created,
        // not when it is sent.
        profile = new Gson().fromJson(json, TokenBean.class);
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(FormPostApi.class)
                .quickLogin("YOUR_APP_KEY", profile.getToken());
    }
}
