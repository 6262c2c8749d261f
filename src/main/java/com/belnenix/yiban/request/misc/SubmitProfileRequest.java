package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.request3.UserReqBody;
import com.belnenix.yiban.net.PutApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.f_2;

public class SubmitProfileRequest extends BaseApi {
    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PutApi.class).submitProfile(new UserReqBody(UserPrefs.getUserId()));
    }
}
