package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class IdOperationCall extends BaseApi {

    private int id;

    public IdOperationCall(int id) {
        this.id = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZoneDynamicMsgList(id);
    }

}
