package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class ScopedRequest extends BaseApi {

    private int scope;
    private int limit;
    private String filter;

    public ScopedRequest(int scope, int limit, String filter) {
        this.scope = scope;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public f_2 buildRequest(n retrofit) {

        return retrofit.a(ApiService.class).sendScoped(UserSession.getUserId(), scope, limit, filter);

    }
}
