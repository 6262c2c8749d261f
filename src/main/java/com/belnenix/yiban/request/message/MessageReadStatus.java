package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class MessageReadStatus extends BaseApi {
    private int firstValue;

    public MessageReadStatus(int messageId) {
        this.firstValue = messageId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).setMessageReadStatus(firstValue, UserSession.getSex());
    }
}
