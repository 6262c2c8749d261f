package com.belnenix.yiban.api.profile;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfilePairRequest extends BaseApi {

    private int userId;
    private int page;

    public ProfilePairRequest(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getGiftList(userId, page);
    }
}
