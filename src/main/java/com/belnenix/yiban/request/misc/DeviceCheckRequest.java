/*
 * Reads the device id from ViewUtils each time the observable is built, not at construction, and
 * passes it to ApiService.getVoiceOrVideoConfig.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.ViewUtils;

import io.reactivex.Observable;

public class DeviceCheckRequest extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getVoiceOrVideoConfig(ViewUtils.getDeviceId());
    }
}
