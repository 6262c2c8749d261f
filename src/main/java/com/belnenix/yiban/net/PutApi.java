package com.belnenix.yiban.net;

import b.c.p;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ResultResponse;
import com.belnenix.yiban.request3.UserReqBody;

import io.reactivex.f_2;

public interface PutApi {
    /**
     * 置顶投递简历
     */
    @p(a = "resume/addTopApply")
    f_2<ResultResponse> addTopApply(@b.c.a_2 UserReqBody userReqBody);

}
