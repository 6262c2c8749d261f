package com.belnenix.yiban.api.post;

import b.n;

import io.reactivex.f_2;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

public class PostIdTextRequest extends BaseApi {

    private int postId;
    private String text;

    public PostIdTextRequest(int postId, String text) {
        this.postId = postId;
        this.text = text;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .submitText(postId, text);
    }
}
