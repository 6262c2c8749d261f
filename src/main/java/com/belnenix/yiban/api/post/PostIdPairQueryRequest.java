/*
 * Pairs a post id with a page number. In getObservable it passes them, post id first, to
 * FormPostApi.likeLoveMsg on a proxy the supplied Retrofit creates.
 */
package com.belnenix.yiban.api.post;

import retrofit2.Retrofit;

import io.reactivex.Observable;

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
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .likeLoveMsg(postId, page);
    }
}
