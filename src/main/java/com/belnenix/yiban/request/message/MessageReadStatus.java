/*
 * Pairs a stored int with the current UserPrefs sex value and sends both to FormPostApi's
 * unlockChat.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class MessageReadStatus extends BaseApi {
    private int firstValue;

    public MessageReadStatus(int messageId) {
        this.firstValue = messageId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The sex value is read when this runs, not at construction, so a change made in between
        // is what gets sent.
        return retrofit.create(FormPostApi.class).unlockChat(firstValue, UserPrefs.getSex());
    }
}
