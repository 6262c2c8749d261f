/*
 * Sends the visit id through FormPostApi.unlockVisit when the observable is built; the id is fixed
 * at construction.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

/**
 * 花金币解锁访客
 */
public class UnlockVisitRequest extends BaseApi {
    private int visitId;

    public UnlockVisitRequest(int visitId) {
        this.visitId = visitId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).unlockVisit(visitId);
    }
}
