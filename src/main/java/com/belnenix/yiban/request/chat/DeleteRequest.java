package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 删除对话列表请求
 */

public class DeleteRequest extends BaseApi {

    private int targetId;

    public DeleteRequest(int targetId) {
        this.targetId = targetId;

    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).deleteConversation(targetId);
    }
}
