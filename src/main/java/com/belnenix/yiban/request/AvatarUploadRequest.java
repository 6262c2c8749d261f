package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.net.UploadApi;

import http.ServiceFactory;
import io.reactivex.f_2;

public class AvatarUploadRequest extends BaseApi {
    private String imagePath;

    public AvatarUploadRequest(String imagePath) {
        this.imagePath = imagePath;
        setUpload(true);
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(UploadApi.class)
                .uploadAvatar(RequestParts.filePart("avatar", imagePath));
    }
}
