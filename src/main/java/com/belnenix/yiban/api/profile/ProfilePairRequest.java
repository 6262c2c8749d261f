/*
 * Stores a user id and a page number and returns ApiService.getGiftList called with them in that
 * order. getObservable creates the proxy from the caller's Retrofit each time.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfilePairRequest extends BaseApi {

    private int userId;
    private int page;

    public ProfilePairRequest(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getGiftList(userId, page);
    }
}
