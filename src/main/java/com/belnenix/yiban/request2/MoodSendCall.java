package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.net.PostApi;
import io.reactivex.f_2;

public class MoodSendCall extends BaseApi {

    ZoneRequest mood;

    public MoodSendCall(ZoneRequest mood) {
        this.mood = mood;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class).sendMood(mood);
    }

}
