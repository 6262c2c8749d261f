/*
 * Stores an integer status and, in getObservable, passes it to FormPostApi's hitHomePageTop,
 * returning that observable to the caller.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class StatusRequest extends BaseApi {

    private int status;

    public StatusRequest(int status) {
        this.status = status;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).hitHomePageTop(status);
    }
}
