package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import http.ServiceFactory;
import io.reactivex.f_2;

public class ReplyRequest extends BaseApi {

    private String content;

    public ReplyRequest(String content) {
        this.content = content;
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(FormPostApi.class)
                .reply(5, content);
    }

}
