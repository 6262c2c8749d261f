package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

public class FeedCommentRequest extends a_2 {

    private int messageId;

    public FeedCommentRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(DeleteApi.class)
                .deleteFeedComment(new IdReqBody(messageId));
    }
}
