/*
 * Wraps one int id in an IdReqBody and posts it through PostApi.sendCoilLike; the id is fixed at
 * construction.
 */
package com.belnenix.yiban.request.message2;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.PostApi;

public class MessageReplyRequest extends BaseApi {
    /**
     * A new IdReqBody is built from this value on every getObservable call.
     */
    private int messageId;

    public MessageReplyRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class)
                .sendCoilLike(new IdReqBody(messageId));
    }
}
