/*
 * Carries a single int, fixed at construction, and forwards it as the only argument to
 * ApiService.getProfessionList when the observable is created.
 */
package com.belnenix.yiban.request.form;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class MessageCountRequest extends BaseApi {
    private int count;

    public MessageCountRequest(int count) {
        this.count = count;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getProfessionList(count);
    }
}
