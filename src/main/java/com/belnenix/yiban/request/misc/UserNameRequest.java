package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class UserNameRequest extends BaseApi {
    private String userName;

    public UserNameRequest(String userName) {
        this.userName = userName;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitUserName(userName);
    }
}
