package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 标记已读请求
 */

public class MarkReadRequest extends BaseApi {

    private int messageId;

    public MarkReadRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).markRead(messageId);
    }
}
