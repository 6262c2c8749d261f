package com.belnenix.yiban.api.post;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

public class PostIdQueryRequest extends BaseApi {

    private int postId;

    public PostIdQueryRequest(int postId) {
        this.postId = postId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .queryById(postId);
    }
}
