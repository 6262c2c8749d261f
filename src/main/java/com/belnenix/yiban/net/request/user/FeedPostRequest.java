/*
 * Sends a message plus optional images through ApiService2.addAdvice. The params map is built once
 * in the constructor, and getObservable picks the multipart body from the image list.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class FeedPostRequest extends BaseApi {

    private String message;
    private ArrayList<PhotoInfo> images;
    /**
     * Holds only the msg key. The message field itself is not read after construction.
     */
    private Map<String, Object> params;

    public FeedPostRequest(String message, ArrayList<PhotoInfo> images) {
        this.message = message;
        this.images = images;
        params = new HashMap<>();
        params.put("msg", message);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The null check runs first, so images.size() is never called on null.
        if (images == null || images.size() == 0) {
            // 没有图片时只上传一个空的 Part
            return retrofit.create(ApiService2.class).addAdvice(params, new MultipartBody.Part[]{RequestParts.createEmptyPart()});
        } else {
            // Set only when images are attached; the text-only path leaves the uploading state
            // untouched.
            setUploading(true);
            // RequestParts.createImageParts builds the image parts under the field name imgFile.
            return retrofit.create(ApiService2.class).addAdvice(params, RequestParts.createImageParts("imgFile", images));
        }
    }
}
