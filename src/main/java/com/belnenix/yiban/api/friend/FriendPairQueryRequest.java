package com.belnenix.yiban.api.friend;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class FriendPairQueryRequest extends BaseApi {

    private int userId;
    private int friendId;

    public FriendPairQueryRequest(int userId, int friendId) {
        this.userId = userId;
        this.friendId = friendId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getMatcherList(userId, friendId);
    }
}
