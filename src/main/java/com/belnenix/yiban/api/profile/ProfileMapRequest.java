package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

import java.util.Map;

public class ProfileMapRequest extends BaseApi {

    private Map<String, Object> params;

    public ProfileMapRequest(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .submitForm(params);
    }
}
