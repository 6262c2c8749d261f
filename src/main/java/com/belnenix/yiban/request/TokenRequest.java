package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import http.ServiceFactory;
import io.reactivex.f_2;

public class TokenRequest extends BaseApi {
    private String tag;

    public TokenRequest(String tag) {
        this.tag = tag;
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(FormPostApi.class)
                .requestToken(tag);
    }
}
