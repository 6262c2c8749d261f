package com.belnenix.yiban.request.form;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.f_2;

public class MessageSendRequest extends BaseApi {
    private int messageId;

    public MessageSendRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(DeleteApi.class).sendMessage(new IdReqBody(messageId));
    }
}
