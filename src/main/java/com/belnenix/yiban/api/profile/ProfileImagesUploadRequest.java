package com.belnenix.yiban.api.profile;

import b.n;

import cn.finalteam.galleryfinal.b.b_2;

import io.reactivex.f_2;

import java.util.List;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

public class ProfileImagesUploadRequest extends BaseApi {

    private List<b_2> images;

    public ProfileImagesUploadRequest(List<b_2> images) {
        setShowProgress(true);

        this.images = images;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(ApiService2.class)
                .uploadPhoto(RequestParts.createImageParts("img", images));
    }
}
