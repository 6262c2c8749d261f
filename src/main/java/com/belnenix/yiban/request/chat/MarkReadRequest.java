/*
 * Stores an integer message id and, in getObservable, passes it to ApiService's enterChatPage,
 * returning that call's observable to the caller.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 标记已读请求
 */

public class MarkReadRequest extends BaseApi {

    private int messageId;

    public MarkReadRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).enterChatPage(messageId);
    }
}
