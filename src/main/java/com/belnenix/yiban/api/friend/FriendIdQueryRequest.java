/*
 * Wraps a single friend lookup as a BaseApi request. The constructor stores friendId, and
 * getObservable passes it to ApiService.getMatcherDetails on a proxy created by Retrofit.
 */
package com.belnenix.yiban.api.friend;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class FriendIdQueryRequest extends BaseApi {

    private int friendId;

    public FriendIdQueryRequest(int friendId) {
        this.friendId = friendId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getMatcherDetails(friendId);
    }
}
