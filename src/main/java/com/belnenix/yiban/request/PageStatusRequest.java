package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import http.ServiceFactory;
import io.reactivex.f_2;

public class PageStatusRequest extends BaseApi {

    private int status;

    public PageStatusRequest(int status) {
        this.status = status;
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(ApiService.class)
                .getPageStatus(status);
    }

}
