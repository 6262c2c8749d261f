/*
 * Wraps an int id in an IdReqBody and hands it to DeleteApi's deleteZoneDynamicMsg, returning that
 * Observable; the body is built anew on each getObservable call.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;
import io.reactivex.Observable;

public class MessageSendCall extends BaseApi {

    private int id;

    public MessageSendCall(int id) {
        this.id = id;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(DeleteApi.class).deleteZoneDynamicMsg(new IdReqBody(id));
    }

}
