package com.belnenix.yiban.request.message2;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.PostApi;

public class MessageReplyRequest extends a_2 {
    private int messageId;

    public MessageReplyRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(PostApi.class)
                .replyMessage(new IdReqBody(messageId));
    }
}
