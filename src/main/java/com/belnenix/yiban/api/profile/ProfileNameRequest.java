/*
 * Holds one name string and passes it unchanged, null included, as the only argument of
 * ApiService.resumeGet on a proxy built from the given Retrofit.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileNameRequest extends BaseApi {

    private String name;

    public ProfileNameRequest(String name) {
        this.name = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).resumeGet(name);
    }
}
