/*
 * Posts the OrderCancelParam given at construction to PostApi.cancelOrder when the observable is
 * built, sending the same param object each time.
 */
package com.belnenix.yiban.request.pay;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

/**
 * 取消订单
 */
public class OrderCancelCall extends BaseApi {

    private OrderCancelParam param;

    public OrderCancelCall(OrderCancelParam param) {
        this.param = param;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).cancelOrder(param);
    }
}
