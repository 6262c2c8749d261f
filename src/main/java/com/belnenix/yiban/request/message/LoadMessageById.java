/*
 * Takes one int id at construction and, when asked, returns the Observable from ApiService's
 * getMsgRule called with that id.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class LoadMessageById extends BaseApi {
    private int messageId;

    public LoadMessageById(int id) {
        this.messageId = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMsgRule(messageId);
    }

}
