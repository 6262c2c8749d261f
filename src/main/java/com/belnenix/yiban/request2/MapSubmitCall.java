/*
 * Passes a caller-supplied parameter map unchanged to ApiService's getZoneNewList and returns the
 * resulting Observable; the map is held by reference, so later edits show up.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import io.reactivex.Observable;

import java.util.HashMap;

public class MapSubmitCall extends BaseApi {

    private HashMap<String, Object> params;

    public MapSubmitCall(HashMap<String, Object> params) {
        this.params = params;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getZoneNewList(params);
    }

}
