/*
 * Takes one int id and, when the Observable is requested, passes it to FormPostApi's addWarn and
 * returns that call's Observable.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class RemoveMessage extends BaseApi {
    private int messageId;

    public RemoveMessage(int id) {
        this.messageId = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).addWarn(messageId);
    }
}
