package com.belnenix.yiban.api.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class ProfileMessageRequest extends BaseApi {

    private IdReqBody idReqBody;

    public ProfileMessageRequest(IdReqBody idReqBody) {
        this.idReqBody = idReqBody;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(PostApi.class)
                .submitIdBody(idReqBody);
    }
}
