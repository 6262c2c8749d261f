package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 聊天历史记录
 */

public class ChatHistoryRequest extends BaseApi {

    private String chatId;

    public ChatHistoryRequest(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).getChatHistory(chatId);

    }




}
