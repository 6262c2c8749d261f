package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.net.UploadApi;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class AvatarUploadRequest extends BaseApi {
    private String imagePath;

    public AvatarUploadRequest(String imagePath) {
        this.imagePath = imagePath;
        setUpload(true);
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        return factory.create(UploadApi.class)
                .uploadAvatar(RequestParts.filePart("avatar", imagePath));
    }
}
