/*
 * Keeps one int id and returns the Observable of FormPostApi's updateRead called with it, using
 * the Retrofit instance the caller supplies.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class ViewMessage extends BaseApi {
    private int messageId;

    public ViewMessage(int id) {
        this.messageId = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).updateRead(messageId);
    }
}
