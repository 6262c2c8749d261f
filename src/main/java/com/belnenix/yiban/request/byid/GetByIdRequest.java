/*
 * Asks ApiService.getVideoPlay for a target id; VideoPlayPresenter sends it and reads a
 * PlayInfoResponse from the result.
 */
package com.belnenix.yiban.request.byid;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class GetByIdRequest extends BaseApi {

    private int targetId;

    public GetByIdRequest(int targetId) {
        this.targetId = targetId;
    }

    /**
     * getObservable reads the id through this getter.
     */
    public int getTargetId() {
        return targetId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getVideoPlay(getTargetId());
    }
}
