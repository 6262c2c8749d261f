package com.belnenix.yiban.request.chat;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.UserApiService;

import io.reactivex.f_2;

import java.util.HashMap;

public class ConditionalMapRequest extends BaseApi {

    private HashMap<String, Object> paramMap;
    private boolean useFlag;

    public ConditionalMapRequest(HashMap<String, Object> paramMap, boolean useFlag) {
        this.paramMap = paramMap;
        this.useFlag = useFlag;
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        if (useFlag) {
            return retrofit.a(UserApiService.class).submitParamsWithFlag(paramMap);
        }
        return retrofit.a(UserApiService.class).submitParams(paramMap);
    }


}
