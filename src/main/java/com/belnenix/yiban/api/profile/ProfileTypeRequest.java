package com.belnenix.yiban.api.profile;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileTypeRequest extends BaseApi {


    private int type;


    public ProfileTypeRequest() {
    }


    public ProfileTypeRequest(int type) {
        this.type = type;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        if (type == 1) {
            return retrofit.a(ApiService.class).getZoneVideoCertificate();
        } else {
            return retrofit.a(ApiService.class).getVideoAuth();

        }
    }
}
