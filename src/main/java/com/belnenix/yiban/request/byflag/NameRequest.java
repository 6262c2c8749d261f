/*
 * Sends its name string to ApiService.payNotify when the observable is built.
 */
package com.belnenix.yiban.request.byflag;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class NameRequest extends BaseApi {

    private String name;

    public NameRequest(String name) {
        this.name = name;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The string is passed unchanged, null included.
        return retrofit.create(ApiService.class).payNotify(name);
    }
}
