/*
 * Carries an id, type, page and content string and, when given a Retrofit instance, turns them
 * into FormPostApi's addReply call, returning its Observable.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.Observable;

public class ContentRequestCall extends BaseApi {

    private int id;
    private int type;
    private int page;
    private String content;

    public ContentRequestCall(int id, int type, int page, String content) {
        this.id = id;
        this.type = type;
        this.page = page;
        this.content = content;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Arguments go in the order id, type, page, content, the same order the constructor takes
        // them.
        return retrofit.create(FormPostApi.class).addReply(id, type, page, content);
    }

}
