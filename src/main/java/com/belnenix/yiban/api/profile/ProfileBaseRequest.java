package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.BaseReqBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class ProfileBaseRequest extends BaseApi {


    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class)
                .submitBaseBody(new BaseReqBody());
    }
}
