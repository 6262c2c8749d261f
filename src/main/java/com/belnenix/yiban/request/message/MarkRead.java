/*
 * Turns one int into an IdReqBody at construction and sends that body through DeleteApi's
 * deleteUserLove when the Observable is requested.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.Observable;

public class MarkRead extends BaseApi {
    private int firstValue;
    private IdReqBody messageBean;

    public MarkRead(int messageId) {
        this.firstValue = messageId;
        // The body is built once here, so repeated getObservable calls reuse the same object.
        this.messageBean = new IdReqBody(messageId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteUserLove(messageBean);
    }
}
