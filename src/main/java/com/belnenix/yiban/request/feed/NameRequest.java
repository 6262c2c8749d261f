package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 修改昵称请求
 */
public class NameRequest extends BaseApi {

    private String name;

    public NameRequest(String name) {
        this.name = name;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).updateName(name);
    }
}
