/*
 * Pairs the stored user id with a caller id and returns ApiService's getOutreachNewestList
 * Observable.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;
import io.reactivex.Observable;

public class UserIdQueryCall extends BaseApi {

    private int id;

    public UserIdQueryCall(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The user id is read from UserPrefs each time the request is built, not when the object
        // is constructed.
        return retrofit.create(ApiService.class).getOutreachNewestList(UserPrefs.getUserId(), id);
    }

}
