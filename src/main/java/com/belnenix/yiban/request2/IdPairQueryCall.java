package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class IdPairQueryCall extends BaseApi {

    private int id;
    private int page;

    public IdPairQueryCall(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZoneNewUserList(id, page);
    }

}
