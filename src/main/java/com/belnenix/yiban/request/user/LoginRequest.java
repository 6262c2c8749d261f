/*
 * Stores a username, a password and an integer type, and in getObservable passes all three, in
 * that order, to ApiService's getDiscoveryBannerList.
 */
package com.belnenix.yiban.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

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
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDiscoveryBannerList(username, password, type);
    }
}
