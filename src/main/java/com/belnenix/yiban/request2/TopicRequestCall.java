package com.belnenix.yiban.request2;

import b.n;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.f_2;

public class TopicRequestCall extends BaseApi {

    private int id;
    private int type;
    private String content;
    private int page;

    public TopicRequestCall(int id, int type, String content, int page) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.page = page;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        return retrofit.a(FormPostApi.class).submitTopic(id, type, content, page);
    }

}
