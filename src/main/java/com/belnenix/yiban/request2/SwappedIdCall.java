package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.f_2;

public class SwappedIdCall extends BaseApi {

    private int id;
    private int page;

    public SwappedIdCall(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        // the service takes the page first, then the id
        return retrofit.a(ApiService.class).getZoneDynamicReplyList(page, id);
    }

}
