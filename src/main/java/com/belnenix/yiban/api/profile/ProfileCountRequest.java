/*
 * Stores an integer count and passes it as the only argument to ApiService.getVipPageBannerList.
 * getObservable creates the proxy from the caller's Retrofit on each call.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileCountRequest extends BaseApi {

    private int count;

    public ProfileCountRequest(int count) {
        this.count = count;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getVipPageBannerList(count);
    }
}
