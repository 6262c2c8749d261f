/*
 * Wraps a message id in an IdReqBody and sends it through DeleteApi.deleteToDeleteInvite. The body
 * object is built anew each time getObservable runs, not in the constructor.
 */
package com.belnenix.yiban.request.form;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.Observable;

public class MessageSendRequest extends BaseApi {
    private int messageId;

    public MessageSendRequest(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteToDeleteInvite(new IdReqBody(messageId));
    }
}
