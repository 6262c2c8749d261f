/*
 * Sends a caller-built key-value map to FormPostApi's updateUserBaseInfo.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

import java.util.Map;

public class ParamsRequest extends BaseApi {
    private Map<String, Object> params;

    public ParamsRequest(Map<String, Object> params) {
        // Keeps the caller's map by reference, not a copy, so entries changed before getObservable
        // runs are the ones passed on.
        this.params = params;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(FormPostApi.class)
                .updateUserBaseInfo(params);
    }

}
