package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

/**
 * 全部删除信息请求
 */
public class ClearRequest extends BaseApi {
    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).clearAll();
    }
}
