/*
 * Publishes caller-built params together with an optional image list through
 * ApiService2.publishCoil; the image list decides the multipart body.
 */
package com.belnenix.yiban.request.message2;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import io.reactivex.Observable;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class MessageImageUploadRequest extends BaseApi {
    /**
     * Holds the map the caller passed, by reference. No keys are added here, so its contents are
     * entirely up to the caller.
     */
    private Map<String, Object> params;
    private ArrayList<PhotoInfo> images;

    public MessageImageUploadRequest(Map<String, Object> params, ArrayList<PhotoInfo> images) {
        this.params = params;
        this.images = images;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // ViewUtils.isNotEmpty decides the branch. When it reports images, the request is flagged
        // as uploading before the call is built.
        if (ViewUtils.isNotEmpty(images)) {
            setUploading(true);
            // The image parts are created under the name file, not the imgFile name used by the
            // feed requests.
            return retrofit.create(ApiService2.class).publishCoil(params, RequestParts.createImageParts("file", images));
        } else {
            // 没有图片时只上传一个空的 Part
            return retrofit.create(ApiService2.class).publishCoil(params, new MultipartBody.Part[]{RequestParts.createEmptyPart()});
        }
    }
}
