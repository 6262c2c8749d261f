package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class ConfigRequest extends BaseApi {

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(UserApiService.class).getConfig(UserSession.getUserId());
    }
}
