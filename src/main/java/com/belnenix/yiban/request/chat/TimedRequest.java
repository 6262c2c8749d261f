/*
 * Stores a token and an integer timestamp, and in getObservable calls ApiService's
 * getFastReplyInfo with the user id and sex read from UserPrefs, followed by those two values.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class TimedRequest extends BaseApi {

    private String token;
    private int timestamp;

    public TimedRequest(String token, int timestamp) {
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getFastReplyInfo(UserPrefs.getUserId(), UserPrefs.getSex(), token, timestamp);

    }


}
