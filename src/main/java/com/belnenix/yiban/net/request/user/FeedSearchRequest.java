/*
 * Picks one of three ApiService payment calls by kind, passing first, second and third, with a
 * fixed 1 as the last argument.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedSearchRequest extends BaseApi {
    private int first;
    private int second;
    private int third;
    private int kind;

    public FeedSearchRequest(int first, int second, int third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Kind 1 calls order_goldAlipay and 2 calls vipAlipay. Every other kind, including 0 or 3,
        // falls to marriageAlipay, so this method never returns null.
        if (kind == 1) {
            return retrofit.create(ApiService.class).order_goldAlipay(first, second, third, 1);
        } else if (kind == 2) {
            return retrofit.create(ApiService.class).vipAlipay(first, second, third, 1);
        } else {
            return retrofit.create(ApiService.class).marriageAlipay(first, second, third, 1);
        }
    }
}
