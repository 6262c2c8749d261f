/*
 * Holds an id and a count and returns the Observable from ApiService's getCommentList, passing id
 * first and count second, as the constructor takes them.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class IdPairCall extends BaseApi {

    private int id;
    private int count;

    public IdPairCall(int id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCommentList(id, count);
    }

}
