/*
 * Wraps an integer target id and, in getObservable, hands it through getTargetId to FormPostApi's
 * updateChatUser, returning the resulting observable.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

/**
 * 会话数量请求
 */

public class CountByIdRequest extends BaseApi {

    /**
     * Set only in the constructor and never changed, so each request instance targets one id.
     */
    private int targetId;

    public CountByIdRequest(int targetId) {
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).updateChatUser(getTargetId());
    }


}
