package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

public class ToggleRequest extends BaseApi {


    private boolean active;

    public ToggleRequest(boolean active) {
        this.active = active;
    }


    @Override
    public f_2 buildRequest(n retrofit) {
        if (active) {
            return retrofit.a(ApiService.class).toggleOn(active);
        } else {
            return retrofit.a(ApiService.class).toggleOff();

        }
    }


}
