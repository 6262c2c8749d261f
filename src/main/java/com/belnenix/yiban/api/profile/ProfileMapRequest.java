/*
 * Posts a parameter map supplied by the caller through FormPostApi.addSpouse. The map is held by
 * reference, so entries added after construction but before getObservable runs are sent too.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

import java.util.Map;

public class ProfileMapRequest extends BaseApi {

    private Map<String, Object> params;

    public ProfileMapRequest(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .addSpouse(params);
    }
}
