package com.belnenix.yiban.request.form;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class MessageCountRequest extends BaseApi {
    private int count;

    public MessageCountRequest(int count) {
        this.count = count;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getProfessionList(count);
    }
}
