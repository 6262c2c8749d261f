package com.belnenix.yiban.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 注销请求
 */
public class LogoutRequest extends BaseApi {

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).logout();
    }
}
