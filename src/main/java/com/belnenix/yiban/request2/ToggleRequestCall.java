/*
 * Picks between two ApiService lists for an id by constructor: the two-argument form sets paged
 * and calls getZoneLikeUserList, the one-argument form calls getZoneLikeList.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

public class ToggleRequestCall extends BaseApi {

    private int id;
    /**
     * Starts at 1, so new ToggleRequestCall(5) requests getZoneLikeList(5, 1).
     */
    private int page = 1;
    private boolean paged;

    public ToggleRequestCall(int id) {
        this.id = id;
    }

    public ToggleRequestCall(int id, int page) {
        this.id = id;
        this.page = page;
        this.paged = true;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        if (paged) {
            return retrofit.create(ApiService.class).getZoneLikeUserList(id, page);
        } else {
            return retrofit.create(ApiService.class).getZoneLikeList(id, page);
        }
    }
}
