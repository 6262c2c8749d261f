/*
 * Passes the IdRequest given to the constructor to DeleteApi.deletePhoto on a proxy built from the
 * supplied Retrofit. The object is stored by reference rather than copied.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.IdRequest;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.Observable;

public class ProfileSaveRequest extends BaseApi {

    private IdRequest idRequest;

    public ProfileSaveRequest(IdRequest idRequest) {
        this.idRequest = idRequest;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deletePhoto(idRequest);
    }
}
