package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;

import io.reactivex.f_2;

/**
 * 会话数量请求
 */

public class CountByIdRequest extends BaseApi {

    private int targetId;

    public CountByIdRequest(int targetId) {
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(UserApiService.class).getCountById(getTargetId());
    }


}
