/*
 * Holds one page number from the constructor and passes it unchanged to
 * ApiService.photoInviteList. No range check is made here, so zero or negative pages go through as
 * given.
 */
package com.belnenix.yiban.request.form;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class PageIndexRequest extends BaseApi {
    private int page;

    public PageIndexRequest(int page) {
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).photoInviteList(page);
    }
}
