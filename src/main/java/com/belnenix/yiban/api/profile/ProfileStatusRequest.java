/*
 * Holds a page number and passes it as the only argument of ApiService.getUserHidingList.
 * getObservable creates the proxy from the caller's Retrofit on each call.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileStatusRequest extends BaseApi {

    private int pageNum;

    public ProfileStatusRequest(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getUserHidingList(pageNum);
    }
}
