package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import http.ServiceFactory;
import io.reactivex.f_2;

public class NotificationsRequest extends BaseApi {

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(ApiService.class)
                .getNotifications();
    }

}
