/*
 * Either reads or writes NotifySettings with one request type, chosen by whether a settings object
 * was given to the constructor.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.PostApi;
import com.belnenix.yiban.request3.NotifySettings;

public class FeedContactRequest extends BaseApi {
    /**
     * Null selects the read path through ApiService.getNotifySet. Any non-null object is posted as
     * given through PostApi.addNotifySettings, with no copy or check.
     */
    private NotifySettings contact;

    public FeedContactRequest(NotifySettings contact) {
        this.contact = contact;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // 没有传入设置时获取，否则提交
        if (contact == null) {
            return retrofit.create(ApiService.class)
                    .getNotifySet();
        } else {
            return retrofit.create(PostApi.class)
                    .addNotifySettings(contact);
        }
    }
}
