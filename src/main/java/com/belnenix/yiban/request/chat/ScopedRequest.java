/*
 * Holds a scope, a limit and a filter string, and in getObservable sends them to ApiService's
 * sendChatCheckDetails together with the current user id from UserPrefs.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class ScopedRequest extends BaseApi {

    private int scope;
    private int limit;
    private String filter;

    public ScopedRequest(int scope, int limit, String filter) {
        this.scope = scope;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {

        // The user id is read from UserPrefs when this call is built, not at construction.
        return retrofit.create(ApiService.class).sendChatCheckDetails(UserPrefs.getUserId(), scope, limit, filter);

    }
}
