/*
 * Holds an offset and a limit and sends both, in that order, to FormPostApi.addAuthInvite.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.FormPostApi;

public class FeedPageRequest extends BaseApi {

    /**
     * Neither value is checked, so zero or negative numbers are passed on unchanged.
     */
    private int offset;
    private int limit;

    public FeedPageRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class)
                .addAuthInvite(offset, limit);
    }
}
