/*
 * Passes its target id to ApiService.zoneVideoGetPlay; unlike GetByIdRequest, it exposes no getter
 * for the id.
 */
package com.belnenix.yiban.request.byid;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class UpdateByIdRequest extends BaseApi {

    private int targetId;

    public UpdateByIdRequest(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).zoneVideoGetPlay(targetId);
    }
}
