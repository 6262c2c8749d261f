package com.belnenix.yiban.api.group;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class GroupQuitRequest extends BaseApi {

    private int id;

    public GroupQuitRequest(int id) {
        this.id = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getMarriagePermissionStatement(id);
    }
}
