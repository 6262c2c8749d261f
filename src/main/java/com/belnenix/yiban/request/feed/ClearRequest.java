/*
 * Has no fields: getObservable creates an ApiService proxy and returns the observable from
 * autoSendGreeting, called with no arguments.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 全部删除信息请求
 */
public class ClearRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).autoSendGreeting();
    }
}
