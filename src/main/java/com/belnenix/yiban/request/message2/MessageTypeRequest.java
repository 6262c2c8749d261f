/*
 * Picks between two ApiService donation-order calls by type, and sends id in both cases.
 */
package com.belnenix.yiban.request.message2;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class MessageTypeRequest extends BaseApi {

    private int type;
    private int id;

    public MessageTypeRequest(int type, int id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Inside this branch type equals 1, so getDonationOrderAlipay always receives (1, id). Any
        // other type calls getDonationOrder(id), and type is not sent.
        if (type == 1) {
            return retrofit.create(ApiService.class)
                    .getDonationOrderAlipay(type, id);
        } else {
            return retrofit.create(ApiService.class)
                    .getDonationOrder(id);
        }
    }
}
