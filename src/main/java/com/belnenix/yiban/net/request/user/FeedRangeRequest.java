/*
 * Holds two ints named start and end and builds its Observable from FormPostApi.giveGift with both
 * values.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.FormPostApi;

public class FeedRangeRequest extends BaseApi {

    private int start;
    private int end;

    public FeedRangeRequest(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // giveGift receives end as its first argument and start as its second.
        return retrofit.create(FormPostApi.class)
                .giveGift(end, start);
    }
}
