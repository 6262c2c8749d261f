/*
 * Sends a parameter map plus an optional avatar file to ApiService2.updateResume as a multipart
 * request. getObservable picks the second part from avatarPath when it is called, and turns on the
 * progress flag only when a file is attached.
 */
package com.belnenix.yiban.api.profile;

import android.text.TextUtils;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

public class ProfileUpdateRequest extends BaseApi {

    private Map<String, Object> params;
    private String avatarPath;

    public ProfileUpdateRequest(Map<String, Object> params, String avatarPath) {
        this.params = params;
        this.avatarPath = avatarPath;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null or empty avatarPath sends a form part built from empty strings, so updateResume
        // still receives a part. Any other path is attached as a file under "avatar".
        if (TextUtils.isEmpty(avatarPath)) {
            return retrofit.create(ApiService2.class)
                    .updateResume(params, MultipartBody.Part.createFormData("","") );
        } else {
            setShowProgress(true);
            return retrofit.create(ApiService2.class)
                    .updateResume(params, RequestParts.createFilePart("avatar", avatarPath));
        }
    }
}
