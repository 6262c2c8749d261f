package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.ViewUtils;

import io.reactivex.f_2;

public class DeviceCheckRequest extends BaseApi {
    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService.class).checkResumeVersion(ViewUtils.getDeviceId());
    }
}
