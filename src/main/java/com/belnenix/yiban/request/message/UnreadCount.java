package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class UnreadCount extends BaseApi {
    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getUnreadCount(UserSession.getSex());
    }
}
