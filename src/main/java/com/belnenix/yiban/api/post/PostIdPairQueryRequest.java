package com.belnenix.yiban.api.post;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

public class PostIdPairQueryRequest extends BaseApi {

    private int postId;
    private int page;

    public PostIdPairQueryRequest(int postId, int page) {
        this.postId = postId;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .queryPair(postId, page);
    }
}
