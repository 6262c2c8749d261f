/*
 * Holds one chat id and turns it into a Retrofit call: getObservable builds an ApiService proxy
 * and passes the id to checkGreetingReply, returning that observable unchanged.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 聊天历史记录
 */

public class ChatHistoryRequest extends BaseApi {

    private String chatId;

    public ChatHistoryRequest(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkGreetingReply(chatId);

    }




}
