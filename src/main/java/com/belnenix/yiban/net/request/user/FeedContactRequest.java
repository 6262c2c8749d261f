package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.PostApi;
import com.belnenix.yiban.request3.NotifySettings;

public class FeedContactRequest extends a_2 {
    private NotifySettings contact;

    public FeedContactRequest(NotifySettings contact) {
        this.contact = contact;
    }

    @Override
    public f_2 a(n retrofit) {
        // 没有传入设置时获取，否则提交
        if (contact == null) {
            return retrofit.a(ApiService.class)
                    .getNotifySettings();
        } else {
            return retrofit.a(PostApi.class)
                    .saveNotifySettings(contact);
        }
    }
}
