package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.request3.ZoneReqBody;
import com.belnenix.yiban.net.DeleteApi;
import io.reactivex.f_2;

public class ObjectDeleteCall extends BaseApi {

    private ZoneReqBody bean;

    public ObjectDeleteCall(ZoneReqBody bean) {
        this.bean = bean;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(DeleteApi.class).delete(bean);
    }

}
