/*
 * Sends a single post id, set at construction, to FormPostApi.likeLoveLetter. getObservable builds
 * the proxy from the supplied Retrofit each time it is called.
 */
package com.belnenix.yiban.api.post;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

public class PostIdQueryRequest extends BaseApi {

    private int postId;

    public PostIdQueryRequest(int postId) {
        this.postId = postId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .likeLoveLetter(postId);
    }
}
