package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

import java.util.HashMap;

public class MapSubmitCall extends BaseApi {

    private HashMap<String, Object> params;

    public MapSubmitCall(HashMap<String, Object> params) {
        this.params = params;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getZoneNewList(params);
    }

}
