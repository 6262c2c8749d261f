/*
 * Holds a ZoneRevealRequest and sends it unchanged through PostApi's updateReveal, returning the
 * Observable; the same object is reused if getObservable runs more than once.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.net.PostApi;
import io.reactivex.Observable;

public class MoodUpdateCall extends BaseApi {

    private ZoneRevealRequest bean;

    public MoodUpdateCall(ZoneRevealRequest bean) {
        this.bean = bean;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).updateReveal(bean);
    }

}
