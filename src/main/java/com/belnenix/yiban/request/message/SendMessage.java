package com.belnenix.yiban.request.message;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.message.bean.IdTypeReqBody;
import com.belnenix.yiban.net.DeleteApi;

import io.reactivex.f_2;

public class SendMessage extends BaseApi {
    private IdTypeReqBody messageBean;

    public SendMessage(IdTypeReqBody bean) {
        this.messageBean = bean;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(DeleteApi.class).sendMessage(messageBean);
    }
}
