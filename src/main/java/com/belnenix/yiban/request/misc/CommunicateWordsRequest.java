/*
 * Picks one of three endpoints from an action string set in the constructor. The choices are a
 * submission through PostApi carrying the IdMessageBody, or one of two ApiService list calls.
 */
package com.belnenix.yiban.request.misc;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class CommunicateWordsRequest extends BaseApi {
    /**
     * Defaults to empty, so the no-argument constructor falls through to the switch default. A
     * null passed in here would make the switch on a String throw NullPointerException.
     */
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
    public Observable getObservable(Retrofit retrofit) {
        switch (action) {
            case "CommunicateWordsSubmit":
                // submission is null unless the three-argument constructor was used, so only that
                // constructor supplies a body for this case.
                return retrofit.create(PostApi.class).updateGreeting(submission);
            case "CommunicateWordsList":
                return retrofit.create(ApiService.class).getGreetingRuleList();
            default:
                return retrofit.create(ApiService.class).getGreetingList();
        }
    }
}
