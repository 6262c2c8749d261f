/*
 * Holds an id, type, content string and page and returns FormPostApi's addComment Observable.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.Observable;

public class TopicRequestCall extends BaseApi {

    private int id;
    private int type;
    private String content;
    private int page;

    public TopicRequestCall(int id, int type, String content, int page) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Content comes before page here, unlike ContentRequestCall, so the argument order matches
        // this constructor rather than that class.
        return retrofit.create(FormPostApi.class).addComment(id, type, content, page);
    }

}
