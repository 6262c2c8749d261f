/*
 * Holds an id and page and returns ApiService's getReplyList Observable.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class SwappedIdCall extends BaseApi {

    private int id;
    private int page;

    /**
     * For example, new SwappedIdCall(7, 2) leads to getReplyList(2, 7) when the request is built.
     */
    public SwappedIdCall(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // the service takes the page first, then the id
        return retrofit.create(ApiService.class).getReplyList(page, id);
    }

}
