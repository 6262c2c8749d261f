/*
 * Reports location and city strings to FormPostApi's reportIdfa.
 */
package com.belnenix.yiban.request;

import android.content.Context;
import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.ViewUtils;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class SessionRequest extends BaseApi {

    private String location = "";
    private String city = "";

    public SessionRequest(Context context) {
        // The location is captured once, here. If ViewUtils returns null or empty,
        // TextUtils.isEmpty keeps the empty default, so null is never sent. City keeps its empty
        // default.
        if (!TextUtils.isEmpty(ViewUtils.getLocation())) {
            location = ViewUtils.getLocation();
        }
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(FormPostApi.class)
                .reportIdfa(location, city);
    }
}
