package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileStatusRequest extends BaseApi {

    private int status;

    public ProfileStatusRequest(int status) {
        this.status = status;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getUserHidingList(status);
    }
}
