package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.f_2;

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
    public f_2 buildRequest(n retrofit) {
        if (page > 1) {
            return retrofit.a(ApiService.class).getPagedList(page, pageSize);
        }
        return retrofit.a(ApiService.class).getFirstPage(page);
    }
}
