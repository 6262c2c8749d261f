package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.UserProfile;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class ProfileAccountSaveRequest extends BaseApi {

    private UserProfile userProfile;

    public ProfileAccountSaveRequest(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class)
                .saveUserProfile(userProfile);
    }
}
