package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.im.bean.ToAccountsBody;
import com.belnenix.yiban.net.BodyApiService;

import io.reactivex.f_2;

import java.util.List;

public class StringListRequest extends BaseApi {


    private ToAccountsBody stringListBody;

    public StringListRequest(List<String> stringList) {
        this.stringListBody = new ToAccountsBody(stringList);
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(BodyApiService.class).getAccountsProfile(stringListBody);
    }

}
