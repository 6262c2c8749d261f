/*
 * Sends the stored user id to FormPostApi's onlineLaunch, reading it from UserPrefs when
 * getObservable runs.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import retrofit2.Retrofit;
import io.reactivex.Observable;
import yiban.yiban1314.com.lib.util.LogUtils;

public class UserAccountIdRequest extends BaseApi {

    @Override
    public Observable getObservable(Retrofit factory) {
        // Logs the id as text before the call is built.
        LogUtils.log("用户帐号id", UserPrefs.getUserId() + "");
        return factory.create(FormPostApi.class)
                .onlineLaunch(UserPrefs.getUserId());
    }


}
