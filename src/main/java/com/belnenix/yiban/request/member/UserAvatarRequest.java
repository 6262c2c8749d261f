/*
 * Takes no constructor argument. It reads the user id from UserPrefs.getUserId each time
 * getObservable runs and sends it to FormPostApi.todayShare.
 */
package com.belnenix.yiban.request.member;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class UserAvatarRequest extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .todayShare(UserPrefs.getUserId());
    }
}
