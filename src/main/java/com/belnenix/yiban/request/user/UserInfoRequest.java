package com.belnenix.yiban.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class UserInfoRequest extends BaseApi {
    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).getUserInfo(UserSession.getSex());
    }
}
