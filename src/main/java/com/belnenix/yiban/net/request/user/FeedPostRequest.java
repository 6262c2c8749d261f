package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class FeedPostRequest extends a_2 {

    private String message;
    private ArrayList<b_2> images;
    private Map<String, Object> params;

    public FeedPostRequest(String message, ArrayList<b_2> images) {
        this.message = message;
        this.images = images;
        params = new HashMap<>();
        params.put("msg", message);
    }

    @Override
    public f_2 a(n retrofit) {
        if (images == null || images.size() == 0) {
            // 没有图片时只上传一个空的 Part
            return retrofit.a(ApiService2.class).postFeed(params, new MultipartBody.Part[]{RequestParts.createEmptyPart()});
        } else {
            a(true);
            return retrofit.a(ApiService2.class).postFeed(params, RequestParts.createFileParts("imgFile", images));
        }
    }
}
