package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.IdRequest;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.f_2;

public class ProfileSaveRequest extends BaseApi {

    private IdRequest idRequest;

    public ProfileSaveRequest(IdRequest idRequest) {
        this.idRequest = idRequest;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(DeleteApi.class).deleteById(idRequest);
    }
}
