/*
 * Holds an id, page number and page size and returns ApiService's getTopicList Observable, passing
 * the three values in the order the constructor takes them.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class TripleRequestCall extends BaseApi {

    private int id;
    private int page;
    private int size;

    public TripleRequestCall(int id, int page, int size) {
        this.id = id;
        this.page = page;
        this.size = size;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getTopicList(id, page, size);
    }

}
