/*
 * Uploads a PhotoInfo list through ApiService2.uploadPhoto as multipart parts named "img". The
 * constructor turns on the progress flag. The list is held by reference and converted by
 * RequestParts.createImageParts only when getObservable runs.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import io.reactivex.Observable;

import java.util.List;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

public class ProfileImagesUploadRequest extends BaseApi {

    private List<PhotoInfo> images;

    public ProfileImagesUploadRequest(List<PhotoInfo> images) {
        setShowProgress(true);

        this.images = images;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService2.class)
                .uploadPhoto(RequestParts.createImageParts("img", images));
    }
}
