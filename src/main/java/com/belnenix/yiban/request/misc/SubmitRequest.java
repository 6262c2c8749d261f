/*
 * Calls FormPostApi.updateAutoGreeting with the user id that UserPrefs returns at the moment the
 * observable is built.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class SubmitRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).updateAutoGreeting(UserPrefs.getUserId());
    }
}
