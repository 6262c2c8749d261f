/*
 * Keeps one int and, each time the Observable is requested, wraps it in a new DeleteRequest as its
 * isDel value for PostApi's updateWechatState.
 */
package com.belnenix.yiban.request.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.DeleteRequest;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class UpdateStatus extends BaseApi {
    private int status;

    public UpdateStatus(int status) {
        this.status = status;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A fresh request object is made on each call, so repeated calls never share a body.
        DeleteRequest request = new DeleteRequest();
        request.setIsDel(status);
        return retrofit.create(PostApi.class).updateWechatState(request);
    }
}
