package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class IdPairCall extends BaseApi {

    private int id;
    private int count;

    public IdPairCall(int id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZoneCommentList(id, count);
    }

}
