/*
 * Sends one string to one of two ApiService methods, chosen by the type given at construction.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class TypedRequest extends BaseApi {
    private int type;
    private String content;
    public static int TYPE_NONE = 0;
    public static int TYPE_FIRST = 1;

    public TypedRequest(int type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // Only a type equal to TYPE_FIRST (1) uses getResetPswCode; TYPE_NONE (0) and every other
        // value use getRegVerifyCode. The constants are mutable statics, so the comparison reads
        // their current values.
        if (this.type == TYPE_FIRST) {
            return factory.create(ApiService.class)
                    .getResetPswCode(content);
        } else {
            return factory.create(ApiService.class)
                    .getRegVerifyCode(content);
        }
    }

}
