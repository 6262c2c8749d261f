/*
 * Has no fields: getObservable reads the current user id from UserPrefs at call time and passes it
 * to ApiService's statisticsEnterNumber.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class ConfigRequest extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).statisticsEnterNumber(UserPrefs.getUserId());
    }
}
