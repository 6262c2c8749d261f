/*
 * Pairs the stored user id, read from UserPrefs when getObservable runs, with the caller's id and
 * returns ApiService's getNewestDynamicList Observable.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;
import io.reactivex.Observable;

public class UserIdRequestCall extends BaseApi {

    private int id;

    public UserIdRequestCall(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNewestDynamicList(UserPrefs.getUserId(), id);
    }

}
