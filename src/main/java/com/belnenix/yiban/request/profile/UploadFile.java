/*
 * Uploads the file at a stored path as a multipart image part named "file" through ApiService2's
 * uploadWechat.
 */
package com.belnenix.yiban.request.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import io.reactivex.Observable;

public class UploadFile extends BaseApi {
    private String filePath;

    public UploadFile(String path) {
        this.filePath = path;
        // Sets the inherited show-progress flag at construction, before any request is built.
        setShowProgress(true);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The part is created here, on each call, from the stored path.
        return retrofit.create(ApiService2.class).uploadWechat(RequestParts.createImagePart("file", filePath));
    }
}
