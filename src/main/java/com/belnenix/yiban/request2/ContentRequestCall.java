package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.f_2;

public class ContentRequestCall extends BaseApi {

    private int id;
    private int type;
    private int page;
    private String content;

    public ContentRequestCall(int id, int type, int page, String content) {
        this.id = id;
        this.type = type;
        this.page = page;
        this.content = content;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitContent(id, type, page, content);
    }

}
