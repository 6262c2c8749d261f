package com.belnenix.yiban.request.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.SignInRequest;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class UpdateProfile extends BaseApi {
    private SignInRequest profileBean;

    public UpdateProfile(SignInRequest bean) {
        this.profileBean = bean;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class).signIn(profileBean);
    }
}
