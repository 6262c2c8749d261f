/*
 * Uses one id for two opposite calls, picked by the notify flag: a delete through DeleteApi or a
 * form post through FormPostApi.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.modules.message.bean.ToUserReqBody;
import com.belnenix.yiban.net.DeleteApi;
import com.belnenix.yiban.net.FormPostApi;

public class FeedNotifyRequest extends BaseApi {

    private int id;
    private boolean notify;

    public FeedNotifyRequest(int id, boolean notify) {
        this.id = id;
        this.notify = notify;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // When notify is true, the id is wrapped in a ToUserReqBody and sent to deleteUserHiding.
        // When it is false, the bare id goes to hideUser; for example, (42, false) calls
        // hideUser(42).
        if (notify) {
            return retrofit.create(DeleteApi.class)
                    .deleteUserHiding(new ToUserReqBody(id));
        } else {
            return retrofit.create(FormPostApi.class)
                    .hideUser(id);
        }
    }
}
