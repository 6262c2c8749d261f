package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class TwoStringFlagRequest extends BaseApi {
    private String first;
    private String second;
    private boolean enabled;

    public TwoStringFlagRequest(String first, String second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        if (enabled) {
            return retrofit.a(FormPostApi.class).submitPairEnabled(first, second);
        }
        return retrofit.a(FormPostApi.class).submitPairDisabled(first, second);
    }
}
