/*
 * Posts the AlipayVerifyReq given at construction to PostApi.verifyAlipayOrder when the observable
 * is built; the same req object is sent each time.
 */
package com.belnenix.yiban.request.pay;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

/**
 * 验证支付宝订单结果
 */
public class AlipayVerifyCall extends BaseApi {

    private AlipayVerifyReq req;

    public AlipayVerifyCall(AlipayVerifyReq req) {
        this.req = req;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).verifyAlipayOrder(req);
    }
}
