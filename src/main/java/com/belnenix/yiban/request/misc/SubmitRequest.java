package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.f_2;

public class SubmitRequest extends BaseApi {
    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitUserId(UserPrefs.getUserId());
    }
}
