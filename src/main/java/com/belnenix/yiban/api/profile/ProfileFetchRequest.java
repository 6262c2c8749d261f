/*
 * Wraps an integer id fixed at construction and returns ApiService.resumeInviteList for that id,
 * using a proxy built from the Retrofit passed to getObservable.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileFetchRequest extends BaseApi {

    private int id;

    public ProfileFetchRequest(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .resumeInviteList(id);
    }
}
