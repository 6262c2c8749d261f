/*
 * Sends a caller-built parameter map to one of two ApiService queries, chosen by the paged flag:
 * getZoneUserList when it is set, getZoneList otherwise.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

import java.util.HashMap;

public class MapRequestCall extends BaseApi {

    private HashMap<String, Object> params;
    /**
     * Defaults to false, so the one-argument constructor always selects getZoneList.
     */
    private boolean paged;

    public MapRequestCall(HashMap<String, Object> params) {
        // The map is stored by reference, so entries added after construction still reach the
        // request.
        this.params = params;
    }

    public MapRequestCall(HashMap<String, Object> params, boolean paged) {
        this.params = params;
        this.paged = paged;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        if (paged) {
            return retrofit.create(ApiService.class).getZoneUserList(getParams());
        } else {
            return retrofit.create(ApiService.class).getZoneList(getParams());
        }

    }

}
