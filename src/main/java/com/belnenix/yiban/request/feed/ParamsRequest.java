/*
 * Wraps a map of named parameters and, in getObservable, passes the same map object to
 * ApiService's getHomeCondition; the reference is kept as is, so entries changed before the call
 * are what get sent.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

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
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getHomeCondition(params);
    }
}
