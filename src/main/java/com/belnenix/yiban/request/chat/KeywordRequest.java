/*
 * Wraps one keyword string and, when getObservable runs, passes it through getKeyword to
 * ApiService's getRCIMUserInfo; the string is forwarded as given, with no check for null or empty.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;

public class KeywordRequest extends BaseApi {

    private String keyword;

    public KeywordRequest(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getRCIMUserInfo(getKeyword());

    }


}
