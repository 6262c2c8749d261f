/*
 * Holds a friend id. When getObservable is called, it builds the PostApi proxy from the given
 * Retrofit and returns the Observable from confirmContactInfo for that id.
 */
package com.belnenix.yiban.api.friend;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.PostApi;

public class FriendIdRequest extends BaseApi {

    private int friendId;

    public FriendIdRequest(int friendId) {
        this.friendId = friendId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).confirmContactInfo(friendId);
    }
}
