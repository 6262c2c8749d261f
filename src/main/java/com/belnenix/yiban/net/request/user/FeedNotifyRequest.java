package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.modules.message.bean.ToUserReqBody;
import com.belnenix.yiban.net.DeleteApi;
import com.belnenix.yiban.net.FormPostApi;

public class FeedNotifyRequest extends a_2 {

    private int id;
    private boolean notify;

    public FeedNotifyRequest(int id, boolean notify) {
        this.id = id;
        this.notify = notify;
    }

    @Override
    public f_2 a(n retrofit) {
        if (notify) {
            return retrofit.a(DeleteApi.class)
                    .unnotifyUser(new ToUserReqBody(id));
        } else {
            return retrofit.a(FormPostApi.class)
                    .notifyUser(id);
        }
    }
}
