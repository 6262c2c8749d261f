/*
 * Carries no parameters; getObservable creates an ApiService proxy from the given Retrofit and
 * returns the observable from user_checkLoginSwitch.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class CurrentFriendsRequest extends BaseApi {

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(ApiService.class)
                .user_checkLoginSwitch();
    }

}
