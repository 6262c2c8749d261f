package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class ProfileSettingSaveRequest extends BaseApi {

    private PasswordForm passwordForm;

    public ProfileSettingSaveRequest(PasswordForm passwordForm) {
        this.passwordForm = passwordForm;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class).savePasswordForm(passwordForm);
    }
}
