package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.UserApiService;
import com.belnenix.yiban.util.UserSession;

import io.reactivex.f_2;

/**
 * 信息搜索列表请求
 */

public class SearchRequest extends BaseApi {

    private String keyword;
    private boolean exactMatch;

    public SearchRequest(String keyword) {
        this.keyword = keyword;
    }

    public SearchRequest(String keyword, boolean exactMatch) {
        this.keyword = keyword;
        this.exactMatch = exactMatch;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        if (keyword == null) {
            return retrofit.a(ApiService.class).getDefaultList(UserSession.getSex());
        }
        if (!exactMatch) {
            return retrofit.a(UserApiService.class).search(keyword);
        }
        return retrofit.a(UserApiService.class).searchExact(keyword);
    }
}
