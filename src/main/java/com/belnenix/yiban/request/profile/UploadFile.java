package com.belnenix.yiban.request.profile;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import io.reactivex.f_2;

public class UploadFile extends BaseApi {
    private String filePath;

    public UploadFile(String path) {
        this.filePath = path;
        setShowProgress(true);
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService2.class).uploadWechat(RequestParts.createImagePart("file", filePath));
    }
}
