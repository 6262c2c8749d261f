package com.belnenix.yiban.api.profile;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileCountRequest extends BaseApi {

    private int count;

    public ProfileCountRequest(int count) {
        this.count = count;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getVipPageBannerList(count);
    }
}
