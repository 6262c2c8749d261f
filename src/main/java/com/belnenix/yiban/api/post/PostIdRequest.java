package com.belnenix.yiban.api.post;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class PostIdRequest extends BaseApi {

    private int postId;

    public PostIdRequest(int postId) {
        this.postId = postId;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class)
                .getLoveLetterList(postId);
    }
}
