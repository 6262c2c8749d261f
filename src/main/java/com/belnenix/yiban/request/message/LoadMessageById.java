package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class LoadMessageById extends BaseApi {
    private int messageId;

    public LoadMessageById(int id) {
        this.messageId = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).loadMessageById(messageId);
    }

}
