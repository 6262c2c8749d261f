package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class TripleRequestCall extends BaseApi {

    private int id;
    private int page;
    private int size;

    public TripleRequestCall(int id, int page, int size) {
        this.id = id;
        this.page = page;
        this.size = size;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZoneTopicList(id, page, size);
    }

}
