/*
 * Holds a ZoneReqBody and passes it to DeleteApi's deleteZone, returning the resulting Observable;
 * the body reaches the service as the caller built it.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.request3.ZoneReqBody;
import com.belnenix.yiban.net.DeleteApi;
import io.reactivex.Observable;

public class ObjectDeleteCall extends BaseApi {

    private ZoneReqBody bean;

    public ObjectDeleteCall(ZoneReqBody bean) {
        this.bean = bean;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteZone(bean);
    }

}
