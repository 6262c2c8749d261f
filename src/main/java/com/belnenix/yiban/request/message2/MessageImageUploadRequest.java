package com.belnenix.yiban.request.message2;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import io.reactivex.f_2;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

public class MessageImageUploadRequest extends a_2 {
    private Map<String, Object> params;
    private ArrayList<b_2> images;

    public MessageImageUploadRequest(Map<String, Object> params, ArrayList<b_2> images) {
        this.params = params;
        this.images = images;
    }

    @Override
    public f_2 a(n retrofit) {
        if (ViewUtils.isNotEmpty(images)) {
            a(true);
            return retrofit.a(ApiService2.class).uploadMessageImages(params, RequestParts.createFileParts("file", images));
        } else {
            // 没有图片时只上传一个空的 Part
            return retrofit.a(ApiService2.class).uploadMessageImages(params, new MultipartBody.Part[]{RequestParts.createEmptyPart()});
        }
    }
}
