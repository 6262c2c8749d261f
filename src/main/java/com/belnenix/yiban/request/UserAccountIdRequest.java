package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import http.ServiceFactory;
import io.reactivex.f_2;
import yiban.yiban1314.com.lib.util.LogUtils;

public class UserAccountIdRequest extends BaseApi {

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        LogUtils.log("用户帐号id", UserPrefs.getUserId() + "");
        return factory.create(FormPostApi.class)
                .getUserAccount(UserPrefs.getUserId());
    }


}
