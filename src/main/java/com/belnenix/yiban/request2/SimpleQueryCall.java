package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

/**
 * Parameterless publishCheck request, so all instances send an identical call.
 */
public class SimpleQueryCall extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).publishCheck();
    }

}
