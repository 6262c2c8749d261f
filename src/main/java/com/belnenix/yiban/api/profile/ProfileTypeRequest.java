/*
 * Chooses between two ApiService calls by an integer type. A value of 1 selects
 * zoneVideoCertificate, and every other value, such as 0, 2 or -1, selects getVideoAuth.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

public class ProfileTypeRequest extends BaseApi {


    private int type;


    /**
     * Leaves type at its default of 0, so getObservable takes the getVideoAuth branch.
     */
    public ProfileTypeRequest() {
    }


    public ProfileTypeRequest(int type) {
        this.type = type;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        if (type == 1) {
            return retrofit.create(ApiService.class).zoneVideoCertificate();
        } else {
            return retrofit.create(ApiService.class).getVideoAuth();

        }
    }
}
