/*
 * Holds one string given at construction and sends it to FormPostApi's thirdAuthLogin when
 * getObservable builds the call.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class ReplyRequest extends BaseApi {

    private String content;

    public ReplyRequest(String content) {
        this.content = content;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // The fixed integer 5 comes before the content argument.
        return factory.create(FormPostApi.class)
                .thirdAuthLogin(5, content);
    }

}
