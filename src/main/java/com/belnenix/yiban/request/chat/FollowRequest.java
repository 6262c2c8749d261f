package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;

import io.reactivex.f_2;

/**
 * 关注用户请求
 */

public class FollowRequest extends BaseApi {

    private int userId;
    public FollowRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public f_2 buildRequest(n retrofit) {

        return retrofit.a(UserApiService.class).follow(userId);

    }


}
