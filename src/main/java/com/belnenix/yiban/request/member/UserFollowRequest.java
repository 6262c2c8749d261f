package com.belnenix.yiban.request.member;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class UserFollowRequest extends a_2 {

    private int userId;

    public UserFollowRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(ApiService.class)
                .followUser(userId);
    }
}
