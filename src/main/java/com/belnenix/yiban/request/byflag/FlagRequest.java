/*
 * Picks between two ApiService order calls using a boolean fixed at construction.
 */
package com.belnenix.yiban.request.byflag;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class FlagRequest extends BaseApi {

    private boolean enabled;

    public FlagRequest(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // true uses createWeiChartBaoOrder and false uses createWeiChartOrder; neither call takes
        // parameters.
        if (enabled) {
            return retrofit.create(ApiService.class).createWeiChartBaoOrder();
        } else {
            return retrofit.create(ApiService.class).createWeiChartOrder();
        }
    }
}
