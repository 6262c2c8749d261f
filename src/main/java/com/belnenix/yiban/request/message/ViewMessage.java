package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class ViewMessage extends BaseApi {
    private int messageId;

    public ViewMessage(int id) {
        this.messageId = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).viewMessage(messageId);
    }
}
