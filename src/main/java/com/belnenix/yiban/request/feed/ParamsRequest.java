package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

import java.util.HashMap;

/**
 * 信息筛选列表请求
 */

public class ParamsRequest extends BaseApi {

    private HashMap<String, Object> params;

    public ParamsRequest(HashMap<String, Object> params) {
        this.params = params;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(ApiService.class).getListByParams(params);
    }
}
