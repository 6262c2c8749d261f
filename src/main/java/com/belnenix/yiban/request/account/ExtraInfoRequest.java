/*
 * Holds a pay type and an invite code and passes both to the ApiService call that creates the
 * Alipay order when the observable is built.
 */
package com.belnenix.yiban.request.account;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * 邀请码入会的支付宝订单
 */
public class ExtraInfoRequest extends BaseApi {

    private int payType;
    private String inviteCode;

    public ExtraInfoRequest(int payType, String inviteCode) {
        this.payType = payType;
        this.inviteCode = inviteCode;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getGuarAndInviteCodeOrderAlipay(payType, inviteCode);
    }
}
