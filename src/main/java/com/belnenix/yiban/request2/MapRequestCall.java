package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

import java.util.HashMap;

public class MapRequestCall extends BaseApi {

    private HashMap<String, Object> params;
    private boolean paged;

    public MapRequestCall(HashMap<String, Object> params) {
        this.params = params;
    }

    public MapRequestCall(HashMap<String, Object> params, boolean paged) {
        this.params = params;
        this.paged = paged;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        if (paged) {
            return retrofit.a(ApiService.class).getZoneUserList(getParams());
        } else {
            return retrofit.a(ApiService.class).getZoneList(getParams());
        }

    }

}
