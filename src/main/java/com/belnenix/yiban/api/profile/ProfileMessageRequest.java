/*
 * Sends an IdReqBody object, given to the constructor and kept by reference, as the argument of
 * PostApi.updateVideo. getObservable builds the proxy from the supplied Retrofit each time it is
 * called.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class ProfileMessageRequest extends BaseApi {

    private IdReqBody idReqBody;

    public ProfileMessageRequest(IdReqBody idReqBody) {
        this.idReqBody = idReqBody;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class)
                .updateVideo(idReqBody);
    }
}
