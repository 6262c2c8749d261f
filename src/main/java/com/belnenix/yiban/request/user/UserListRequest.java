/*
 * Has no fields: getObservable creates an ApiService proxy and returns the observable from
 * getLoveLetterShowList, called with no arguments.
 */
package com.belnenix.yiban.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 用户列表请求
 */

public class UserListRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLoveLetterShowList();

    }
}
