package com.belnenix.yiban.net.request.user;

import b.n;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.a_2;

import io.reactivex.f_2;

import com.belnenix.yiban.net.ApiService;

public class FeedScoreRequest extends a_2 {
    private int type;
    private int value;
    private float score;
    private boolean anonymous;

    public FeedScoreRequest(int type, int value, float score) {
        this.type = type;
        this.value = value;
        this.score = score;
    }

    public FeedScoreRequest(int type, int value, float score, boolean anonymous) {
        this.type = type;
        this.value = value;
        this.score = score;
        this.anonymous = anonymous;
    }

    @Override
    public f_2 a(n retrofit) {
        if (!anonymous) {
            return retrofit.a(ApiService.class)
                    .scoreFeed(type, value, score);
        } else {
            return retrofit.a(ApiService.class)
                    .scoreFeedAnonymously(type, value, score);
        }
    }
}
