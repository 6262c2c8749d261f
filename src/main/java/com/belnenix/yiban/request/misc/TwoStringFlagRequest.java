/*
 * Forwards two strings, in order, to one of two FormPostApi checks picked by the boolean from the
 * constructor. True goes to checkLogoutSmsCode and false to checkWechatUpdateSmsCode. All three
 * values are fixed once the object exists.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

public class TwoStringFlagRequest extends BaseApi {
    private String first;
    private String second;
    private boolean enabled;

    public TwoStringFlagRequest(String first, String second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        if (enabled) {
            return retrofit.create(FormPostApi.class).checkLogoutSmsCode(first, second);
        }
        return retrofit.create(FormPostApi.class).checkWechatUpdateSmsCode(first, second);
    }
}
