package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import http.ServiceFactory;
import io.reactivex.f_2;

import java.util.Map;

public class ParamsRequest extends BaseApi {
    private Map<String, Object> params;

    public ParamsRequest(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(FormPostApi.class)
                .submitParams(params);
    }

}
