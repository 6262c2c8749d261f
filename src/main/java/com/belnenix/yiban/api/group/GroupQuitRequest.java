/*
 * Wraps one integer id, set in the constructor with no setter to change it, as the only argument
 * of ApiService.getMarriagePermissionStatement, called on a proxy created from the given Retrofit.
 */
package com.belnenix.yiban.api.group;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class GroupQuitRequest extends BaseApi {

    private int id;

    public GroupQuitRequest(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class)
                .getMarriagePermissionStatement(id);
    }
}
