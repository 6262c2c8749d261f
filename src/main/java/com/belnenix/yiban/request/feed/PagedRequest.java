/*
 * Holds a page number and a page size, and chooses between two ApiService calls by the page
 * number.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 分页列表请求
 */
public class PagedRequest extends BaseApi {

    private int page;
    private int pageSize;

    public PagedRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Pages 2 and up go to getHomeWithListParam with both values. Page 1, 0 or a negative page
        // goes to getHome with the page alone, so pageSize is not sent in that case.
        if (page > 1) {
            return retrofit.create(ApiService.class).getHomeWithListParam(page, pageSize);
        }
        return retrofit.create(ApiService.class).getHome(page);
    }
}
