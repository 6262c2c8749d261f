package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class ToggleRequestCall extends BaseApi {

    private int id;
    private int page = 1;
    private boolean paged;

    public ToggleRequestCall(int id) {
        this.id = id;
    }

    public ToggleRequestCall(int id, int page) {
        this.id = id;
        this.page = page;
        this.paged = true;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        if (paged) {
            return retrofit.a(ApiService.class).getZoneDynamicLikePage(id, page);
        } else {
            return retrofit.a(ApiService.class).getZoneDynamicLikeList(id, page);
        }
    }
}
