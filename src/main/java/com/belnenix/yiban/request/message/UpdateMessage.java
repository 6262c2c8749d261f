/*
 * Builds an IdReqBody from one int id at construction and sends it through DeleteApi's deleteVisit
 * when the Observable is requested.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.Observable;

public class UpdateMessage extends BaseApi {
    private IdReqBody messageBean;

    public UpdateMessage(int messageId) {
        // Unlike the classes that take a ready-made body, callers here pass only the id.
        this.messageBean = new IdReqBody(messageId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteVisit(messageBean);
    }
}
