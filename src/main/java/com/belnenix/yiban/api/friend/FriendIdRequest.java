package com.belnenix.yiban.api.friend;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.PostApi;

public class FriendIdRequest extends BaseApi {

    private int friendId;

    public FriendIdRequest(int friendId) {
        this.friendId = friendId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class).submitFriendId(friendId);
    }
}
