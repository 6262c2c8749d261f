package com.belnenix.yiban.request.feed;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.main.a.GreetingRequestBody;
import com.belnenix.yiban.net.BodyApiService;

import io.reactivex.f_2;

import java.util.List;

public class BatchRequest extends BaseApi {

    private GreetingRequestBody batchBody;

    public BatchRequest(List<Integer> idList, boolean isRead) {
        batchBody = new GreetingRequestBody(isRead, idList);
    }

    @Override
    public f_2 buildRequest(n retrofit) {
        return retrofit.a(BodyApiService.class).postGreeting(batchBody);
    }
}
