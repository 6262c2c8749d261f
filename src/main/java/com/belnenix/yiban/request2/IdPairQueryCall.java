/*
 * Holds an id and page number and returns the Observable from ApiService's getZoneNewUserList with
 * both values in constructor order; each call builds a fresh Retrofit proxy.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class IdPairQueryCall extends BaseApi {

    private int id;
    private int page;

    public IdPairQueryCall(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getZoneNewUserList(id, page);
    }

}
