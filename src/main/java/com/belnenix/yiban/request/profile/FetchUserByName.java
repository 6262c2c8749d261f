package com.belnenix.yiban.request.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class FetchUserByName extends BaseApi {
    private String userName;

    public FetchUserByName(String name) {
        this.userName = name;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).submitThroughCode(userName);
    }
}
