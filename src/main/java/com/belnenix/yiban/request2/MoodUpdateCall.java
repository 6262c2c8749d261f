package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.net.PostApi;
import io.reactivex.f_2;

public class MoodUpdateCall extends BaseApi {

    private ZoneRevealRequest bean;

    public MoodUpdateCall(ZoneRevealRequest bean) {
        this.bean = bean;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class).updateMood(bean);
    }

}
