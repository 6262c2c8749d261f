package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

public class TimedRequest extends BaseApi {

    private String token;
    private int timestamp;

    public TimedRequest(String token, int timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).sendTimed(UserSession.getUserId(), UserSession.getSex(), token, timestamp);

    }


}
