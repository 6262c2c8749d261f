package com.belnenix.yiban.request.misc;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.f_2;

public class CommunicateWordsRequest extends BaseApi {
    private String action = "";
    private IdMessageBody submission;

    public CommunicateWordsRequest() {
    }

    public CommunicateWordsRequest(String action) {
        this.action = action;
    }

    public CommunicateWordsRequest(String action, IdMessageBody submission) {
        this.action = action;
        this.submission = submission;
    }

    @Override
    public f_2 getObservable(n retrofit) {
        switch (action) {
            case "CommunicateWordsSubmit":
                return retrofit.a(PostApi.class).submitCommunicateWords(submission);
            case "CommunicateWordsList":
                return retrofit.a(ApiService.class).getGreetingRuleList();
            default:
                return retrofit.a(ApiService.class).getGreetingList();
        }
    }
}
