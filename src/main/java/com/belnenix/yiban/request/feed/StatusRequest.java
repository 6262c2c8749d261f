package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;

import io.reactivex.f_2;

public class StatusRequest extends BaseApi {

    private int status;

    public StatusRequest(int status) {
        this.status = status;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(UserApiService.class).updateStatus(status);
    }
}
