package com.belnenix.yiban.request.byid;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;
import retrofit2.Retrofit;

public class UpdateByIdRequest extends BaseApi {

    private int targetId;

    public UpdateByIdRequest(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public f_2 getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).updateById(targetId);
    }
}
