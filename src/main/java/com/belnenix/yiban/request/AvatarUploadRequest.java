/*
 * Uploads one image file: the path given at construction becomes a multipart file part named
 * avatar and is sent through ApiService2's uploadUserAvatar.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.net.ApiService2;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class AvatarUploadRequest extends BaseApi {
    private String imagePath;

    public AvatarUploadRequest(String imagePath) {
        this.imagePath = imagePath;
        // Flags the request as an upload through BaseApi before the framework runs it.
        setUpload(true);
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(ApiService2.class)
                .uploadUserAvatar(RequestParts.filePart("avatar", imagePath));
    }
}
