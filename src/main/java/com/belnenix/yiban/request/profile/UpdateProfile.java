/*
 * Wraps a caller-built SignInRequest and posts it through PostApi's updateDayDown when the
 * Observable is requested.
 */
package com.belnenix.yiban.request.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.SignInRequest;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class UpdateProfile extends BaseApi {
    /**
     * Held by reference, so the bean's fields at getObservable time are what go out.
     */
    private SignInRequest profileBean;

    public UpdateProfile(SignInRequest bean) {
        this.profileBean = bean;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).updateDayDown(profileBean);
    }
}
