package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.DeleteApi;
import io.reactivex.f_2;

public class MessageSendCall extends BaseApi {

    private int id;

    public MessageSendCall(int id) {
        this.id = id;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(DeleteApi.class).sendMessage(new IdReqBody(id));
    }

}
