package com.belnenix.yiban.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 登录请求
 */
public class LoginRequest extends BaseApi {

    private String username;
    private String password;
    private int type;

    public LoginRequest(String username, String password, int type) {
        this.username = username;
        this.password = password;
        this.type = type;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).login(username, password, type);
    }
}
