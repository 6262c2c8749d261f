/*
 * Keeps one string from the constructor and passes it unchanged as the only argument to
 * FormPostApi.logout.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class UserNameRequest extends BaseApi {
    private String userName;

    public UserNameRequest(String userName) {
        this.userName = userName;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).logout(userName);
    }
}
