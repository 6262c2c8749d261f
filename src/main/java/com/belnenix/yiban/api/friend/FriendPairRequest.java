/*
 * Stores a user id and a friend id. getObservable builds a FormPostApi proxy from the supplied
 * Retrofit and returns confirmContact called with the user id first and the friend id second.
 */
package com.belnenix.yiban.api.friend;

import retrofit2.Retrofit;

import io.reactivex.Observable;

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
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .confirmContact(userId, friendId);
    }
}
