/*
 * Holds a ZoneRequest and posts it through PostApi's addLike, returning that Observable; the
 * request object is passed as given, without copying or checks.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.net.PostApi;
import io.reactivex.Observable;

public class MoodSendCall extends BaseApi {

    ZoneRequest mood;

    public MoodSendCall(ZoneRequest mood) {
        this.mood = mood;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).addLike(mood);
    }

}
