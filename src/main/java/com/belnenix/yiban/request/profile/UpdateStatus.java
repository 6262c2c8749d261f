package com.belnenix.yiban.request.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.DeleteRequest;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class UpdateStatus extends BaseApi {
    private int status;

    public UpdateStatus(int status) {
        this.status = status;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        DeleteRequest request = new DeleteRequest();
        request.setIsDel(status);
        return retrofit.a(PostApi.class).updateDeleteStatus(request);
    }
}
