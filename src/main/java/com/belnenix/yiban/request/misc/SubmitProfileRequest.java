/*
 * Calls PutApi.addTopApply with a UserReqBody built from the user id. UserPrefs is read when the
 * observable is created, not when the object is constructed.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.request3.UserReqBody;
import com.belnenix.yiban.net.PutApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class SubmitProfileRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PutApi.class).addTopApply(new UserReqBody(UserPrefs.getUserId()));
    }
}
