package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.ViewUtils;

import http.ServiceFactory;
import io.reactivex.f_2;

public class PostRequest extends BaseApi {
    private String content;
    private String picture;
    private String title;
    private int type;

    public PostRequest(int type, String content, String title, String picture) {
        this.type = type;
        this.content = content;
        this.title = title;
        this.picture = picture;
    }

    @Override
    public f_2 getObservable(ServiceFactory factory) {
        if (type == 2) {
            return factory.create(ApiService.class)
                    .postText(content);
        } else {
            return factory.create(FormPostApi.class)
                    .publishPost(content, title, picture, type, ViewUtils.getLocation());
        }
    }

}
