package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

/**
 * Wraps one boolean and, in getObservable, calls ApiService's updateUserReceiveState with it.
 */
public class ToggleRequest extends BaseApi {


    private boolean active;

    public ToggleRequest(boolean active) {
        this.active = active;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Both branches reach the same endpoint: true is passed as the field and false as a
        // literal, so the value sent equals the stored flag in either case.
        if (active) {
            return retrofit.create(ApiService.class).updateUserReceiveState(active);
        } else {
            return retrofit.create(ApiService.class).updateUserReceiveState(false);

        }
    }


}
