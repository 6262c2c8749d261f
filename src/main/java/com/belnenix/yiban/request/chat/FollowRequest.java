/*
 * Holds a user id and, in getObservable, passes it to FormPostApi's updateChatUser, the same
 * endpoint CountByIdRequest calls with its target id.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

/**
 * 关注用户请求
 */

public class FollowRequest extends BaseApi {

    private int userId;
    public FollowRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {

        return retrofit.create(FormPostApi.class).updateChatUser(userId);

    }


}
