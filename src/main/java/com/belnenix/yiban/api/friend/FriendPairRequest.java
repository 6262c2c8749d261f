package com.belnenix.yiban.api.friend;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

public class FriendPairRequest extends BaseApi {

    private int userId;
    private int friendId;

    public FriendPairRequest(int userId, int friendId) {
        this.userId = userId;
        this.friendId = friendId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .submitPair(userId, friendId);
    }
}
