/*
 * Stores a post id and a page number, then returns ApiService.getLoveLetterMsgList called with
 * them in that order. The page value is passed through as given, with no range check here.
 */
package com.belnenix.yiban.api.post;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class PostIdPairRequest extends BaseApi {

    private int postId;
    private int page;

    public PostIdPairRequest(int postId, int page) {
        this.postId = postId;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getLoveLetterMsgList(postId, page);
    }
}
