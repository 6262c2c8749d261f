package com.belnenix.yiban.request.message2;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

public class MessageSendRequest extends a_2 {

    private int messageId;

    public MessageSendRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(DeleteApi.class)
                .sendMessage(new IdReqBody(messageId));
    }
}
