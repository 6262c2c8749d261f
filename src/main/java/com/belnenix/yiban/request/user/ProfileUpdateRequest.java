/*
 * Holds gender, age, nickname and signature values set at construction, and forwards them in that
 * order to ApiService's getSpecialRegionUsers when getObservable runs.
 */
package com.belnenix.yiban.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 个人信息更新请求
 */

public class ProfileUpdateRequest extends BaseApi {

    private int gender;
    private int age;
    private String nickname;
    private String signature;

    public ProfileUpdateRequest(int gender, int age, String nickname, String signature) {
        this.gender = gender;
        this.age = age;
        this.nickname = nickname;
        this.signature = signature;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The argument order must match the endpoint's parameter order. Swapping gender and age
        // would still compile, since both are int.
        return retrofit.create(ApiService.class).getSpecialRegionUsers(gender, age, nickname, signature);
    }
}
