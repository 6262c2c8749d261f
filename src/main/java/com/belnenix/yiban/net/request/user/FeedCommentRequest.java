/*
 * Wraps one int id in an IdReqBody and sends it through DeleteApi.deleteBlack; the id is fixed at
 * construction and cannot change afterwards.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

public class FeedCommentRequest extends BaseApi {

    private int messageId;

    public FeedCommentRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A fresh IdReqBody is built on every getObservable call, and each one carries the same
        // stored id.
        return retrofit.create(DeleteApi.class)
                .deleteBlack(new IdReqBody(messageId));
    }
}
