/*
 * Holds a caller-built IdReqBody and returns the Observable of DeleteApi's deleteMsg called with
 * it.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.Observable;

public class ReplyMessage extends BaseApi {
    /**
     * Kept by reference, so the body as it stands at getObservable time is what goes out.
     */
    private IdReqBody messageBean;

    public ReplyMessage(IdReqBody bean) {
        this.messageBean = bean;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteMsg(messageBean);
    }
}
