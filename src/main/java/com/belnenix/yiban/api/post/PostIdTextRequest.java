/*
 * Carries a post id and a text string to FormPostApi.addLoveLetterMsg, id first. The text is
 * forwarded unchanged, so a null or empty string reaches the call as it is.
 */
package com.belnenix.yiban.api.post;

import retrofit2.Retrofit;

import io.reactivex.Observable;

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
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .addLoveLetterMsg(postId, text);
    }
}
