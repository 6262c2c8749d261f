/*
 * Sends the stored user id to FormPostApi's unofficialUserEnter. The id is read from UserPrefs
 * each time getObservable runs, not when the request is constructed.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class CampusRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(FormPostApi.class)
                .unofficialUserEnter(UserPrefs.getUserId());
    }

}
