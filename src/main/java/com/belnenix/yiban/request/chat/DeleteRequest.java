/*
 * Stores one integer target id and, when getObservable is called, passes it to ApiService's
 * user_checkChatPageVip, returning that call's observable as the request result.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 删除对话列表请求
 */

public class DeleteRequest extends BaseApi {

    private int targetId;

    public DeleteRequest(int targetId) {
        this.targetId = targetId;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).user_checkChatPageVip(targetId);
    }
}
