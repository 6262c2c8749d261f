package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;
import io.reactivex.f_2;

public class UserIdQueryCall extends BaseApi {

    private int id;

    public UserIdQueryCall(int id) {
        this.id = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).getUserDynamicOutreachList(UserPrefs.getUserId(), id);
    }

}
