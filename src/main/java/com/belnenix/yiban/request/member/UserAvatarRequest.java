package com.belnenix.yiban.request.member;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.f_2;

public class UserAvatarRequest extends a_2 {

    @Override
    public f_2 a(n retrofit) {
        return retrofit.a(FormPostApi.class)
                .getAvatar(UserPrefs.getUserId());
    }
}
