package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.f_2;

public class IntPairQueryCall extends BaseApi {

    private int userId;
    private int page;

    public IntPairQueryCall(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).queryByUser(userId, page);
    }

}
