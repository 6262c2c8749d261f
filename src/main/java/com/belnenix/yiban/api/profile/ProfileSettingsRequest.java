package com.belnenix.yiban.api.profile;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileSettingsRequest extends BaseApi {
    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getVideoTips();
    }
}
