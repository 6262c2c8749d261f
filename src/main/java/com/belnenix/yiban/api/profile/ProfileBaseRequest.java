/*
 * Keeps no state. Each getObservable call builds a new BaseReqBody and sends it to
 * PostApi.deleteInvite through a proxy from the supplied Retrofit.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.BaseReqBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class ProfileBaseRequest extends BaseApi {


    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class)
                .deleteInvite(new BaseReqBody());
    }
}
