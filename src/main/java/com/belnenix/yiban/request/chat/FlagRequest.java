/*
 * Wraps a single boolean and, in getObservable, sends it through getEnabled to FormPostApi's
 * getRcImToken; the flag is set once in the constructor and never changed.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class FlagRequest extends BaseApi {

    private boolean enabled;

    public FlagRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).getRcImToken(getEnabled());

    }


}
