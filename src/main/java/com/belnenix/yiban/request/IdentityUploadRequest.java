package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.net.UploadApi;
import com.belnenix.yiban.util.UserPrefs;

import http.ServiceFactory;
import io.reactivex.f_2;

public class IdentityUploadRequest extends BaseApi {

    private String holderImage;
    private String frontImage;

    public IdentityUploadRequest(String holderImage, String frontImage) {
        this.holderImage = holderImage;
        this.frontImage = frontImage;
        setUpload(true);
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        return factory.create(UploadApi.class)
                .uploadIdentity(RequestParts.textPart(UserPrefs.getUserIdString()),
                        RequestParts.filePart("holderIdentity", holderImage),
                        RequestParts.filePart("frontIdentity", frontImage));
    }
}
