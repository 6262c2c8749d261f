package com.belnenix.yiban.request.message2;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class MessageTypeRequest extends a_2 {

    private int type;
    private int id;

    public MessageTypeRequest(int type, int id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public f_2 a(n retrofit) {
        if (type == 1) {
            return retrofit.a(ApiService.class)
                    .setMessageType(type, id);
        } else {
            return retrofit.a(ApiService.class)
                    .resetMessageType(id);
        }
    }
}
