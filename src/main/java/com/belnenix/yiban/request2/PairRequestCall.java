/*
 * Holds a page number and size and returns ApiService's getZoneShowTip Observable for them.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class PairRequestCall extends BaseApi {

    private int page;
    private int size;

    public PairRequestCall(int page, int size) {
        this.page = page;
        this.size = size;
    }

    /**
     * The getters expose the values the request uses, since getObservable reads them through these
     * accessors rather than the fields.
     */
    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getZoneShowTip(getPage(), getSize());
    }

}
