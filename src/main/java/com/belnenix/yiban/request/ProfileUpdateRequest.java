package com.belnenix.yiban.request;

import com.json.core.JsonParser;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.loginregist.bean.TokenBean;
import com.belnenix.yiban.net.FormPostApi;

import http.ServiceFactory;
import io.reactivex.f_2;

public class ProfileUpdateRequest extends BaseApi {
    private TokenBean profile;

    public ProfileUpdateRequest(String json) {
        profile = new JsonParser().parse(json, TokenBean.class);
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(FormPostApi.class)
                .updateProfile("YOUR_APP_KEY", profile.getToken());
    }
}
