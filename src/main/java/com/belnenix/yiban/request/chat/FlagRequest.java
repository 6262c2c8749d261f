package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;

import io.reactivex.f_2;

public class FlagRequest extends BaseApi {

    private boolean enabled;

    public FlagRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(UserApiService.class).setFlag(getEnabled());

    }


}
