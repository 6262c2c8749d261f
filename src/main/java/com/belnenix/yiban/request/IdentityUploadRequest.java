/*
 * Uploads two identity images and the current user id as one multipart call to ApiService2's
 * uploadIdentityAuth.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.util.UserPrefs;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class IdentityUploadRequest extends BaseApi {

    private String holderImage;
    private String frontImage;

    public IdentityUploadRequest(String holderImage, String frontImage) {
        this.holderImage = holderImage;
        this.frontImage = frontImage;
        // Flags the request as an upload through BaseApi.
        setUpload(true);
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // The parts go in a fixed order: the user id as a text part, then the holderIdentity file,
        // then the frontIdentity file. The id is read from UserPrefs when this runs, not at
        // construction.
        return factory.create(ApiService2.class)
                .uploadIdentityAuth(RequestParts.textPart(UserPrefs.getUserIdString()),
                        RequestParts.filePart("holderIdentity", holderImage),
                        RequestParts.filePart("frontIdentity", frontImage));
    }
}
